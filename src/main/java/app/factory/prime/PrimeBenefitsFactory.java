/*
 * Builds a fresh PrimeBenefitsViewModel on every get call from a string resolver and an analytics
 * listener supplied by injected providers.
 */
package app.factory.prime;

import app.analytics.AnalyticsListener;
import app.util.StringResolver;

import javax.inject.Provider;

public final class PrimeBenefitsFactory implements Provider {
  public final Provider<StringResolver> stringResolverProvider;

  public final Provider<AnalyticsListener> appNavigatorProvider;

  public PrimeBenefitsFactory(Provider<StringResolver> stringResolverProvider, Provider<AnalyticsListener> appNavigatorProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public Object get() {
    // Provider is used raw, so this returns Object and callers cast to the view model type.
    return new PrimeBenefitsViewModel(stringResolverProvider.get(), appNavigatorProvider.get());
  }
}
