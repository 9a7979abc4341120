/*
 * Creates a new UpdateAddressUseCase on every get call, with its AddressRepository fetched from
 * the stored provider when get runs.
 */
package app.address.usecases;

import app.address.mapper.AddressRepository;

import javax.inject.Provider;

public final class UpdateAddressUseCaseFactory implements Provider {
  public final Provider<AddressRepository> addressRepositoryProvider;

  public UpdateAddressUseCaseFactory(Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public Object get() {
    return new UpdateAddressUseCase(addressRepositoryProvider.get());
  }
}
