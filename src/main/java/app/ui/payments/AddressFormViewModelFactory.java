package app.ui.payments;

import app.analytics.AnalyticsListener;
import app.util.EmptyHolder;
import app.util.StringResolver;

import javax.inject.Provider;

/**
 * Provider that makes a new PaymentMethodViewModel2 on every get(), passing the resolver, analytics
 * listener and empty holder in that order.
 */
public final class AddressFormViewModelFactory implements Provider {
  public final Provider<StringResolver> resolverProvider;

  public final Provider<AnalyticsListener> analyticsListenerProvider;

  public final Provider<EmptyHolder> emptyHolderProvider;

  public AddressFormViewModelFactory(Provider<StringResolver> resolverProvider,
      Provider<AnalyticsListener> analyticsListenerProvider,
      Provider<EmptyHolder> emptyHolderProvider) {
    this.resolverProvider = resolverProvider;
    this.analyticsListenerProvider = analyticsListenerProvider;
    this.emptyHolderProvider = emptyHolderProvider;
  }

  @Override
  public Object get() {
    return new PaymentMethodViewModel2(resolverProvider.get(), analyticsListenerProvider.get(), emptyHolderProvider.get());
  }
}
