/*
 * Provider that builds a new WalletViewModel on each get() call from four injected providers: a
 * string resolver, a wallet fetch use case, a balance update use case and a wallet export use
 * case. Creating the view model also starts its first balance update.
 */
package app.presentation;

import app.assist.usecase.MtcLiveDataUseCase;
import app.assist.usecase.MtcUseCase;
import app.assist.usecase.WalletExportUseCase;
import app.util.StringResolver;

import javax.inject.Provider;

public final class WalletViewModelFactory implements Provider {
  public final Provider<StringResolver> stringResolverProvider;

  /**
   * Its value is passed to the constructor as fetchWalletUseCase.
   */
  public final Provider<MtcLiveDataUseCase> fetchWalletUseCaseProvider;

  public final Provider<MtcUseCase> updateMtcBalanceUseCaseProvider;

  public final Provider<WalletExportUseCase> createWalletFileUseCaseProvider;

  public WalletViewModelFactory(Provider<StringResolver> stringResolverProvider,
      Provider<MtcLiveDataUseCase> fetchWalletUseCaseProvider,
      Provider<MtcUseCase> updateMtcBalanceUseCaseProvider,
      Provider<WalletExportUseCase> createWalletFileUseCaseProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.fetchWalletUseCaseProvider = fetchWalletUseCaseProvider;
    this.updateMtcBalanceUseCaseProvider = updateMtcBalanceUseCaseProvider;
    this.createWalletFileUseCaseProvider = createWalletFileUseCaseProvider;
  }

  @Override
  public Object get() {
    StringResolver arg0 = stringResolverProvider.get();
    MtcLiveDataUseCase arg1 = fetchWalletUseCaseProvider.get();
    MtcUseCase arg2 = updateMtcBalanceUseCaseProvider.get();
    WalletExportUseCase arg3 = createWalletFileUseCaseProvider.get();
    // Constructor order is string resolver, fetch use case, balance use case, export use case. The
    // constructor rejects a null for any of them.
    WalletViewModel instance = new WalletViewModel(arg0, arg1, arg2, arg3);
    return instance;
  }
}
