/*
 * Declares the address store's contract: a LiveData list that callers observe, plus suspend-style
 * calls that refresh, create, delete and update addresses, each completing with a Boolean.
 */
package app.address.mapper;

import androidx.lifecycle.LiveData;

import com.beldemex.docademic.data.network.entities.CreateAddressParameters;
import com.beldemex.docademic.data.network.entities.UpdateAddressParameters;
import com.beldemex.docademic.domain.entities.Address;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface AddressRepository {
    
    /**
     * Clears the stored addresses (the local table only, not the server's) and answers true.
     */
    boolean clearStoredAddresses();

    LiveData<List<Address>> getAddresses();

    /**
     * An Object return plus a trailing Continuation is the JVM form of a Kotlin suspend function:
     * the call yields the Boolean or a suspension marker.
     */
    Object refreshAddresses(Continuation<? super Boolean> continuation);

    Object createAddress(CreateAddressParameters parameters, Continuation<? super Boolean> continuation);

    Object deleteAddress(Address address, Continuation<? super Boolean> continuation);

    Object updateAddress(String addressId, UpdateAddressParameters parameters, Continuation<? super Boolean> continuation);
}
