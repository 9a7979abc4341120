/*
 * Creates a RecommendationListFragment on each get call from an analytics listener, a view model
 * factory and a RecommendationAdapter, each from its own injected provider.
 */
package app.factory.recommendation;

import com.beldemex.docademic.ui.recommendations.RecommendationListFragment;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;

import javax.inject.Provider;

public final class RecommendationListFragmentFactory implements Provider {
  public final Provider<AnalyticsListener> appNavigatorProvider;

  public final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  /**
   * Typed to RecommendationAdapter itself rather than a base adapter type.
   */
  public final Provider<RecommendationAdapter> adapterProvider;

  public RecommendationListFragmentFactory(Provider<AnalyticsListener> appNavigatorProvider, Provider<ViewModelFactory> fragmentViewModelFactoryProvider, Provider<RecommendationAdapter> adapterProvider) {
    this.appNavigatorProvider = appNavigatorProvider;
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public Object get() {
    // Whether the fragment gets a fresh adapter depends on how adapterProvider is scoped.
    return new RecommendationListFragment(appNavigatorProvider.get(), fragmentViewModelFactoryProvider.get(), adapterProvider.get());
  }
}
