/*
 * Provider that builds a new ActionViewModel on every get(), handing it the string resolver, the
 * save and delete payment method use cases, and the analytics listener.
 */
package app.ui.payments;

import app.analytics.AnalyticsListener;
import app.usecase.payment.DeletePaymentMethodUseCase;
import app.usecase.payment.SavePaymentMethodUseCase;
import app.util.StringResolver;

import javax.inject.Provider;

public final class PaymentMethodViewModelFactory2 implements Provider {
  public final Provider<StringResolver> resolverProvider;

  public final Provider<SavePaymentMethodUseCase> savePaymentMethodUseCaseProvider;

  public final Provider<DeletePaymentMethodUseCase> deletePaymentMethodUseCaseProvider;

  public final Provider<AnalyticsListener> analyticsListenerProvider;

  public PaymentMethodViewModelFactory2(Provider<StringResolver> resolverProvider,
      Provider<SavePaymentMethodUseCase> savePaymentMethodUseCaseProvider,
      Provider<DeletePaymentMethodUseCase> deletePaymentMethodUseCaseProvider,
      Provider<AnalyticsListener> analyticsListenerProvider) {
    this.resolverProvider = resolverProvider;
    this.savePaymentMethodUseCaseProvider = savePaymentMethodUseCaseProvider;
    this.deletePaymentMethodUseCaseProvider = deletePaymentMethodUseCaseProvider;
    this.analyticsListenerProvider = analyticsListenerProvider;
  }

  /**
   * The argument order matches ActionViewModel's constructor: resolver, save use case, delete use
   * case, analytics listener. The two use case providers have different types, so swapping them
   * would not compile.
   */
  @Override
  public Object get() {
    return new ActionViewModel(resolverProvider.get(), savePaymentMethodUseCaseProvider.get(), deletePaymentMethodUseCaseProvider.get(), analyticsListenerProvider.get());
  }
}
