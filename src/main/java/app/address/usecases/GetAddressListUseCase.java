/*
 * An asynchronous use case that asks the AddressRepository to refresh its addresses, passing along
 * only the coroutine continuation.
 */
package app.address.usecases;

import app.address.mapper.AddressRepository;
import app.domain.core.AsyncUseCase;

import javax.inject.Inject;

public final class GetAddressListUseCase extends AsyncUseCase {
    public final AddressRepository addressRepository;

    @Inject
    public GetAddressListUseCase(AddressRepository addressRepository) {
        this.addressRepository = addressRepository;
    }

    @Override
    public Object execute(Object parameters, kotlin.coroutines.Continuation continuation) {
        // The parameters argument is never read, so ObserveAddressListUseCase passes Unit for it.
        return addressRepository.refreshAddresses(continuation);
    }
}
