/*
 * Builds a new CancelPrimeDialog from an analytics listener and a view model factory, pulling both
 * from injected providers on every get call.
 */
package app.factory.prime;

import com.beldemex.docademic.ui.prime.CancelPrimeDialog;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;

import javax.inject.Provider;

public final class CancelPrimeDialogFactory implements Provider {
  public final Provider<AnalyticsListener> appNavigatorProvider;

  public final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  public CancelPrimeDialogFactory(Provider<AnalyticsListener> appNavigatorProvider, Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    this.appNavigatorProvider = appNavigatorProvider;
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  @Override
  public Object get() {
    // Provider is used as a raw type, so this returns Object and callers cast. The arguments
    // follow the dialog constructor, with the listener first.
    return new CancelPrimeDialog(appNavigatorProvider.get(), fragmentViewModelFactoryProvider.get());
  }
}
