/*
 * An asynchronous use case that unpacks a Kotlin Pair into a String and an
 * UpdateAddressParameters, then passes both with the continuation to the repository's
 * updateAddress.
 */
package app.address.usecases;

import app.address.mapper.AddressRepository;
import app.domain.core.AsyncUseCase;

import com.beldemex.docademic.data.network.entities.UpdateAddressParameters;

import kotlin.Pair;

import javax.inject.Inject;

public final class UpdateAddressUseCase extends AsyncUseCase {

    public final AddressRepository addressRepository;

    @Inject
    public UpdateAddressUseCase(AddressRepository addressRepository) {
        this.addressRepository = addressRepository;
    }

    @Override
    public Object execute(Object parameters, kotlin.coroutines.Continuation continuation) {
        // The pair must hold the String first and the UpdateAddressParameters second; a null pair
        // throws NullPointerException, and wrong element types throw ClassCastException.
        Pair pair = (Pair) parameters;
        String first = (String) pair.getFirst();
        UpdateAddressParameters second = (UpdateAddressParameters) pair.getSecond();
        return addressRepository.updateAddress(first, second, continuation);
    }
}
