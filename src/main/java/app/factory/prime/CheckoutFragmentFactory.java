/*
 * Creates a CheckoutFragment on each get call from four injected providers: an analytics listener,
 * a string resolver, a view model factory and a Stripe client.
 */
package app.factory.prime;

import com.beldemex.docademic.ui.prime.CheckoutFragment;
import com.stripe.android.Stripe;

import app.analytics.AnalyticsListener;
import app.util.StringResolver;
import app.viewmodel.factory.ViewModelFactory;

import javax.inject.Provider;

public final class CheckoutFragmentFactory implements Provider {
  public final Provider<AnalyticsListener> appNavigatorProvider;

  public final Provider<StringResolver> stringResolverProvider;

  public final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  /**
   * Supplies the Stripe client that the fragment receives directly, alongside the view model
   * factory.
   */
  public final Provider<Stripe> stripeProvider;

  public CheckoutFragmentFactory(Provider<AnalyticsListener> appNavigatorProvider, Provider<StringResolver> stringResolverProvider, Provider<ViewModelFactory> fragmentViewModelFactoryProvider, Provider<Stripe> stripeProvider) {
    this.appNavigatorProvider = appNavigatorProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
    this.stripeProvider = stripeProvider;
  }

  @Override
  public Object get() {
    // Every provider is queried on each call, so whether instances are shared depends on how those
    // providers are scoped. The argument order matches the fragment constructor.
    return new CheckoutFragment(appNavigatorProvider.get(), stringResolverProvider.get(), fragmentViewModelFactoryProvider.get(), stripeProvider.get());
  }
}
