/*
 * Creates a PrimePromotionViewModel on each get call from a string resolver, a ConfigSource and an
 * analytics listener, all taken from injected providers.
 */
package app.factory.prime;

import app.analytics.AnalyticsListener;
import app.config.ConfigSource;
import app.util.StringResolver;

import javax.inject.Provider;

public final class PrimeSubscriptionFactory implements Provider {
  public final Provider<StringResolver> stringResolverProvider;

  /**
   * Yields a ConfigSource, whatever the tracker-style name suggests.
   */
  public final Provider<ConfigSource> analyticsTrackerProvider;

  public final Provider<AnalyticsListener> appNavigatorProvider;

  public PrimeSubscriptionFactory(Provider<StringResolver> stringResolverProvider, Provider<ConfigSource> analyticsTrackerProvider, Provider<AnalyticsListener> appNavigatorProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public Object get() {
    // The argument order follows the view model constructor: resolver, config source, listener.
    return new PrimePromotionViewModel(stringResolverProvider.get(), analyticsTrackerProvider.get(), appNavigatorProvider.get());
  }
}
