/*
 * Builds a new PrimeDetailsViewModel on each get call from a string resolver and an analytics
 * listener taken from injected providers.
 */
package app.factory.prime;

import app.analytics.AnalyticsListener;
import app.util.StringResolver;

import javax.inject.Provider;

public final class PrimeDetailsFactory implements Provider {
  public final Provider<StringResolver> stringResolverProvider;

  public final Provider<AnalyticsListener> appNavigatorProvider;

  public PrimeDetailsFactory(Provider<StringResolver> stringResolverProvider, Provider<AnalyticsListener> appNavigatorProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public Object get() {
    // Has the same shape as PrimeBenefitsFactory; only the type it creates differs.
    return new PrimeDetailsViewModel(stringResolverProvider.get(), appNavigatorProvider.get());
  }
}
