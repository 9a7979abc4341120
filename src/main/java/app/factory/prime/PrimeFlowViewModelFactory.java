/*
 * Builds an AssistItem from six injected dependencies, among them a LocationTracker, a
 * ConfigSource, a product-loading use case and a LinkHighlighter. PrimeTermsClickListener later
 * reads that object's analyticsTracker and urls fields.
 */
package app.factory.prime;

import app.analytics.AnalyticsListener;
import app.auth.state.LocationTracker;
import app.config.ConfigSource;
import app.usecase.prime.GetPrimeProductsUseCase;
import app.util.LinkHighlighter;
import app.util.StringResolver;

import javax.inject.Provider;

public final class PrimeFlowViewModelFactory implements Provider {
  public final Provider<StringResolver> stringResolverProvider;

  /**
   * Yields a LocationTracker, whatever the field name suggests.
   */
  public final Provider<LocationTracker> primeFlowRepositoryProvider;

  /**
   * Yields a ConfigSource; the name says tracker, but the type is the config source.
   */
  public final Provider<ConfigSource> analyticsTrackerProvider;

  /**
   * Yields GetPrimeProductsUseCase, which loads the products rather than checking out.
   */
  public final Provider<GetPrimeProductsUseCase> primeCheckoutUseCaseProvider;

  public final Provider<AnalyticsListener> appNavigatorProvider;

  /**
   * Yields the LinkHighlighter that AssistItem receives last.
   */
  public final Provider<LinkHighlighter> primeTermsProviderProvider;

  public PrimeFlowViewModelFactory(Provider<StringResolver> stringResolverProvider, Provider<LocationTracker> primeFlowRepositoryProvider, Provider<ConfigSource> analyticsTrackerProvider, Provider<GetPrimeProductsUseCase> primeCheckoutUseCaseProvider, Provider<AnalyticsListener> appNavigatorProvider, Provider<LinkHighlighter> primeTermsProviderProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.primeFlowRepositoryProvider = primeFlowRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.primeCheckoutUseCaseProvider = primeCheckoutUseCaseProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.primeTermsProviderProvider = primeTermsProviderProvider;
  }

  @Override
  public Object get() {
    // The order must match the AssistItem constructor: resolver, location tracker, config source,
    // products use case, listener, highlighter.
    return new AssistItem(stringResolverProvider.get(), primeFlowRepositoryProvider.get(), analyticsTrackerProvider.get(), primeCheckoutUseCaseProvider.get(), appNavigatorProvider.get(), primeTermsProviderProvider.get());
  }
}
