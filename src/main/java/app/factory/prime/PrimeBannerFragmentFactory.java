/*
 * Creates a PrimeBannerFragment on each get call from a view model factory and an analytics
 * listener, both taken from injected providers.
 */
package app.factory.prime;

import com.beldemex.docademic.ui.prime.PrimeBannerFragment;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;

import javax.inject.Provider;

public final class PrimeBannerFragmentFactory implements Provider {
  public final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  public final Provider<AnalyticsListener> appNavigatorProvider;

  public PrimeBannerFragmentFactory(Provider<ViewModelFactory> fragmentViewModelFactoryProvider, Provider<AnalyticsListener> appNavigatorProvider) {
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public Object get() {
    // Unlike the other fragment factories in this package, this constructor takes the view model
    // factory first and the listener second, so keep that order.
    return new PrimeBannerFragment(fragmentViewModelFactoryProvider.get(), appNavigatorProvider.get());
  }
}
