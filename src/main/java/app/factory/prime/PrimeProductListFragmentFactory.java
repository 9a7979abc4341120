/*
 * Creates a PrimeProductListFragment on each get call from an analytics listener, a view model
 * factory and a list adapter, each taken from its injected provider.
 */
package app.factory.prime;

import com.beldemex.docademic.domain.entities.PrimeProduct;
import com.beldemex.docademic.ui.prime.PrimeProductListFragment;

import app.analytics.AnalyticsListener;
import app.ui.base.BaseListAdapter;
import app.ui.binding2.PrimeProductBinding;
import app.viewmodel.factory.ViewModelFactory;

import javax.inject.Provider;

public final class PrimeProductListFragmentFactory implements Provider {
  public final Provider<AnalyticsListener> appNavigatorProvider;

  public final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  /**
   * Typed as the base adapter over products and their row bindings, so any adapter of that shape,
   * such as PrimeProductListAdapter, can be supplied.
   */
  public final Provider<BaseListAdapter<PrimeProduct, PrimeProductBinding>> adapterProvider;

  public PrimeProductListFragmentFactory(Provider<AnalyticsListener> appNavigatorProvider, Provider<ViewModelFactory> fragmentViewModelFactoryProvider, Provider<BaseListAdapter<PrimeProduct, PrimeProductBinding>> adapterProvider) {
    this.appNavigatorProvider = appNavigatorProvider;
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public Object get() {
    // A new fragment is built on each call; whether the adapter is shared depends on how its
    // provider is scoped.
    return new PrimeProductListFragment(appNavigatorProvider.get(), fragmentViewModelFactoryProvider.get(), adapterProvider.get());
  }
}
