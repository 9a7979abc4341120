/*
 * Provider that creates a new PaymentMethodFragment on each get(), passing the analytics listener,
 * view model factory, payment method adapter and swipe callback in that order.
 */
package app.ui.payments;

import com.beldemex.docademic.domain.entities.PaymentMethod;
import com.beldemex.docademic.ui.payments.PaymentMethodFragment;

import app.analytics.AnalyticsListener;
import app.ui.base.BaseListAdapter;
import app.ui.base.SwipeCallback;
import app.ui.binding2.PaymentMethodBinding;
import app.viewmodel.factory.ViewModelFactory;

import javax.inject.Provider;

public final class PaymentMethodFragmentFactory implements Provider {
  public final Provider<AnalyticsListener> analyticsListenerProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Typed as the BaseListAdapter base rather than PaymentMethodAdapter, so any adapter over
   * PaymentMethod rows with PaymentMethodBinding can be supplied.
   */
  public final Provider<BaseListAdapter<PaymentMethod, PaymentMethodBinding
      >> adapterProvider;

  public final Provider<SwipeCallback> swipeCallbackProvider;

  public PaymentMethodFragmentFactory(Provider<AnalyticsListener> analyticsListenerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BaseListAdapter<PaymentMethod, PaymentMethodBinding
          >> adapterProvider, Provider<SwipeCallback> swipeCallbackProvider) {
    this.analyticsListenerProvider = analyticsListenerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
    this.swipeCallbackProvider = swipeCallbackProvider;
  }

  /**
   * Each call draws one value from each provider; whether those values are shared instances
   * depends on how the providers are scoped.
   */
  @Override
  public Object get() {
    return new PaymentMethodFragment(analyticsListenerProvider.get(), viewModelFactoryProvider.get(), adapterProvider.get(), swipeCallbackProvider.get());
  }
}
