/*
 * Assembles a CheckoutViewModel, the type CheckoutPaymentCallback drives after its animation ends.
 * It draws on six injected providers: strings, a subscribe-to-plan use case, a payment-method
 * update use case, a Stripe client, a price-card builder and an analytics listener.
 */
package app.factory.prime;

import com.stripe.android.Stripe;

import app.analytics.AnalyticsListener;
import app.usecase.prime.SubscribeToPrimePlanUseCase;
import app.usecase.prime.UpdateSubscriptionPaymentMethodUseCase;
import app.util.PrimePriceCardBuilder;
import app.util.StringResolver;

import javax.inject.Provider;

public final class PrimeCheckoutFactory implements Provider {
  public final Provider<StringResolver> stringResolverProvider;

  /**
   * Yields the use case that subscribes to a plan. The field name mentions a repository, but the
   * type is the use case.
   */
  public final Provider<SubscribeToPrimePlanUseCase> primeCheckoutRepositoryProvider;

  /**
   * Yields the use case that updates a subscription's payment method, not a repository.
   */
  public final Provider<UpdateSubscriptionPaymentMethodUseCase> primeSubscriptionRepositoryProvider;

  public final Provider<Stripe> stripeProvider;

  /**
   * Yields the PrimePriceCardBuilder, the same helper type PrimeProductListAdapter uses to fill
   * benefit rows.
   */
  public final Provider<PrimePriceCardBuilder> primeBenefitUtilProvider;

  public final Provider<AnalyticsListener> appNavigatorProvider;

  public PrimeCheckoutFactory(Provider<StringResolver> stringResolverProvider, Provider<SubscribeToPrimePlanUseCase> primeCheckoutRepositoryProvider, Provider<UpdateSubscriptionPaymentMethodUseCase> primeSubscriptionRepositoryProvider, Provider<Stripe> stripeProvider, Provider<PrimePriceCardBuilder> primeBenefitUtilProvider, Provider<AnalyticsListener> appNavigatorProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.primeCheckoutRepositoryProvider = primeCheckoutRepositoryProvider;
    this.primeSubscriptionRepositoryProvider = primeSubscriptionRepositoryProvider;
    this.stripeProvider = stripeProvider;
    this.primeBenefitUtilProvider = primeBenefitUtilProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new view model, and the argument order follows its constructor.
    return new CheckoutViewModel(stringResolverProvider.get(), primeCheckoutRepositoryProvider.get(), primeSubscriptionRepositoryProvider.get(), stripeProvider.get(), primeBenefitUtilProvider.get(), appNavigatorProvider.get());
  }
}
