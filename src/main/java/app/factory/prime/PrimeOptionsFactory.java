/*
 * Creates a CancelPrimeViewModel on each get call from a string resolver, a
 * subscription-cancelling use case and an analytics listener, all drawn from injected providers.
 */
package app.factory.prime;

import app.analytics.AnalyticsListener;
import app.usecase.prime.CancelPrimeSubscriptionUseCase;
import app.util.StringResolver;

import javax.inject.Provider;

public final class PrimeOptionsFactory implements Provider {
  public final Provider<StringResolver> stringResolverProvider;

  /**
   * Yields CancelPrimeSubscriptionUseCase, not a product repository.
   */
  public final Provider<CancelPrimeSubscriptionUseCase> primeProductRepositoryProvider;

  public final Provider<AnalyticsListener> appNavigatorProvider;

  public PrimeOptionsFactory(Provider<StringResolver> stringResolverProvider, Provider<CancelPrimeSubscriptionUseCase> primeProductRepositoryProvider, Provider<AnalyticsListener> appNavigatorProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.primeProductRepositoryProvider = primeProductRepositoryProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public Object get() {
    // All three providers are resolved on every call, so each view model gets whatever instances
    // their scoping gives.
    return new CancelPrimeViewModel(stringResolverProvider.get(), primeProductRepositoryProvider.get(), appNavigatorProvider.get());
  }
}
