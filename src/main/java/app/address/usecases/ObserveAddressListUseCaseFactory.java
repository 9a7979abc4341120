/*
 * Assembles an ObserveAddressListUseCase on every get call from two providers: one for the
 * GetAddressListUseCase that performs the remote refresh and one for the AddressRepository whose
 * LiveData is observed.
 */
package app.address.usecases;

import app.address.mapper.AddressRepository;

import javax.inject.Provider;

public final class ObserveAddressListUseCaseFactory implements Provider {
  public final Provider<GetAddressListUseCase> updateAddressListFromRemoteUseCaseProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public ObserveAddressListUseCaseFactory(
      Provider<GetAddressListUseCase> updateAddressListFromRemoteUseCaseProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.updateAddressListFromRemoteUseCaseProvider = updateAddressListFromRemoteUseCaseProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public Object get() {
    // Both providers are queried inside get, once per built use case.
    return new ObserveAddressListUseCase(
        updateAddressListFromRemoteUseCaseProvider.get(), addressRepositoryProvider.get());
  }
}
