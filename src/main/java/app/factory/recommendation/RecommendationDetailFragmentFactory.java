/*
 * Builds a RecommendationDetailFragment on each get call from an analytics listener and a view
 * model factory taken from injected providers.
 */
package app.factory.recommendation;

import com.beldemex.docademic.ui.recommendations.RecommendationDetailFragment;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;

import javax.inject.Provider;

public final class RecommendationDetailFragmentFactory implements Provider {
  public final Provider<AnalyticsListener> appNavigatorProvider;

  public final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  public RecommendationDetailFragmentFactory(Provider<AnalyticsListener> appNavigatorProvider, Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    this.appNavigatorProvider = appNavigatorProvider;
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  @Override
  public Object get() {
    // The listener comes first, matching the fragment constructor; Provider is raw, so callers
    // cast the returned Object.
    return new RecommendationDetailFragment(appNavigatorProvider.get(), fragmentViewModelFactoryProvider.get());
  }
}
