/*
 * Runs address creation as an asynchronous use case: execute takes a CreateAddressParameters value
 * and forwards it, together with the coroutine continuation, to the injected AddressRepository,
 * returning whatever that call returns.
 */
package app.address.usecases;

import app.address.mapper.AddressRepository;
import app.domain.core.AsyncUseCase;

import com.beldemex.docademic.data.network.entities.CreateAddressParameters;

import javax.inject.Inject;

public final class CreateAddressUseCase extends AsyncUseCase {

    public final AddressRepository addressRepository;

    @Inject
    public CreateAddressUseCase(AddressRepository addressRepository) {
        this.addressRepository = addressRepository;
    }

    @Override
    public Object execute(Object parameters, kotlin.coroutines.Continuation continuation) {
        // A parameter of any other type fails here with a ClassCastException, while null passes
        // the cast unchanged.
        CreateAddressParameters createParameters = (CreateAddressParameters) parameters;
        return addressRepository.createAddress(createParameters, continuation);
    }
}
