/*
 * Provider that builds a new AddressListViewModel on every get(), drawing one value from each
 * injected provider per call.
 */
package app.address.ui;

import app.address.usecases.GetAddressListUseCase;
import app.address.usecases.ObserveAddressListUseCase;
import app.util.StringResolver;

import javax.inject.Provider;

public final class AddressListViewModelFactory implements Provider {
  public final Provider<StringResolver> resolverProvider;

  public final Provider<ObserveAddressListUseCase> getAddressListUseCaseProvider;

  public final Provider<GetAddressListUseCase> updateAddressListProvider;

  public AddressListViewModelFactory(Provider<StringResolver> resolverProvider,
      Provider<ObserveAddressListUseCase> getAddressListUseCaseProvider,
      Provider<GetAddressListUseCase> updateAddressListProvider) {
    this.resolverProvider = resolverProvider;
    this.getAddressListUseCaseProvider = getAddressListUseCaseProvider;
    this.updateAddressListProvider = updateAddressListProvider;
  }

  /**
   * The ObserveAddressListUseCase from getAddressListUseCaseProvider fills the second parameter
   * and the GetAddressListUseCase from updateAddressListProvider fills the third, matching the
   * constructor.
   */
  @Override
  public Object get() {
    return new AddressListViewModel(resolverProvider.get(), getAddressListUseCaseProvider.get(), updateAddressListProvider.get());
  }
}
