/*
 * An asynchronous use case that casts its parameter to an Address and hands it, with the coroutine
 * continuation, to the repository's deleteAddress method, returning that call's result.
 */
package app.address.usecases;

import app.address.mapper.AddressRepository;
import app.domain.core.AsyncUseCase;

import com.beldemex.docademic.domain.entities.Address;

import javax.inject.Inject;

public final class SaveAddressUseCase extends AsyncUseCase {
    public final AddressRepository addressRepository;

    @Inject
    public SaveAddressUseCase(AddressRepository addressRepository) {
        this.addressRepository = addressRepository;
    }

    @Override
    public Object execute(Object parameters, kotlin.coroutines.Continuation continuation) {
        Address address = (Address) parameters;
        return addressRepository.deleteAddress(address, continuation);
    }
}
