/*
 * Builds a PrimeSuccessFragment on each get call from an analytics listener and a view model
 * factory pulled from injected providers.
 */
package app.factory.prime;

import com.beldemex.docademic.ui.prime.PrimeSuccessFragment;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;

import javax.inject.Provider;

public final class PrimeSuccessFragmentFactory implements Provider {
  public final Provider<AnalyticsListener> appNavigatorProvider;

  public final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  public PrimeSuccessFragmentFactory(Provider<AnalyticsListener> appNavigatorProvider, Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    this.appNavigatorProvider = appNavigatorProvider;
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  @Override
  public Object get() {
    // The listener comes before the view model factory, matching the fragment constructor; callers
    // cast the returned Object.
    return new PrimeSuccessFragment(appNavigatorProvider.get(), fragmentViewModelFactoryProvider.get());
  }
}
