/*
 * Provider that builds a new PaymentMethodBridgeViewModel on every get(), from a string resolver
 * and a GetPaymentMethodsUseCase drawn fresh from their providers.
 */
package app.ui.payments;

import app.usecase.payment.GetPaymentMethodsUseCase;
import app.util.StringResolver;

import javax.inject.Provider;

public final class PaymentMethodPresenterFactory implements Provider {
  public final Provider<StringResolver> resolverProvider;

  public final Provider<GetPaymentMethodsUseCase> useCaseProvider;

  public PaymentMethodPresenterFactory(Provider<StringResolver> resolverProvider,
      Provider<GetPaymentMethodsUseCase> useCaseProvider) {
    this.resolverProvider = resolverProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public Object get() {
    return new PaymentMethodBridgeViewModel(resolverProvider.get(), useCaseProvider.get());
  }
}
