/*
 * Hands out the repository's address list as LiveData; each load call first starts a remote
 * refresh through GetAddressListUseCase in the caller's coroutine scope.
 */
package app.address.usecases;

import androidx.lifecycle.LiveData;

import app.address.mapper.AddressRepository;
import app.domain.core.ObservableUseCase;

import kotlin.Unit;

import javax.inject.Inject;

import kotlinx.coroutines.CoroutineScope;

public final class ObserveAddressListUseCase extends ObservableUseCase {

    public final GetAddressListUseCase updateAddressListFromRemoteUseCase;
    public final AddressRepository addressRepository;

    @Inject
    public ObserveAddressListUseCase(GetAddressListUseCase updateAddressListFromRemoteUseCase, AddressRepository addressRepository) {
        this.updateAddressListFromRemoteUseCase = updateAddressListFromRemoteUseCase;
        this.addressRepository = addressRepository;
    }

    @Override
    public LiveData load(Object parameters) {
        // The parameter must be the CoroutineScope the refresh runs in; any other type throws
        // ClassCastException.
        CoroutineScope scope = (CoroutineScope) parameters;
        // The refresh is started before the repository LiveData is returned, and the LiveData that
        // executeAsLiveData produces is not handed back to callers.
        updateAddressListFromRemoteUseCase.executeAsLiveData(scope, Unit.INSTANCE);
        return addressRepository.getAddresses();
    }
}
