package app.address.usecases;

import androidx.lifecycle.LiveData;

import app.address.mapper.AddressRepository;
import app.domain.core.ObservableUseCase;

import j.p_2;

import javax.inject.Inject;

import l.a.d0;

public final class ObserveAddressListUseCase extends ObservableUseCase {

    public final GetAddressListUseCase updateAddressListFromRemoteUseCase;
    public final AddressRepository addressRepository;

    @Inject
    public ObserveAddressListUseCase(GetAddressListUseCase updateAddressListFromRemoteUseCase, AddressRepository addressRepository) {
        this.updateAddressListFromRemoteUseCase = updateAddressListFromRemoteUseCase;
        this.addressRepository = addressRepository;
    }

    @Override
    public LiveData observe(Object parameters) {
        // Parameters must be a d0; any other type throws ClassCastException before anything runs.
        d0 scope = (d0) parameters;
        // Starts the remote update first; its LiveData is discarded, so callers see only the
        // repository list returned below.
        updateAddressListFromRemoteUseCase.executeAsLiveData(scope, p_2.a);
        return addressRepository.getAddresses();
    }
}
