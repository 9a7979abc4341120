/*
 * Builds a new DeletePaymentMethodUseCase on each get() call. It resolves the payment method
 * repository from its provider at that time and returns the instance untyped.
 */
package app.usecase.payment;

import app.payment.PaymentMethodRepository;

import javax.inject.Provider;

public final class DeletePaymentMethodUseCaseFactory implements Provider{
    public final Provider<PaymentMethodRepository> paymentMethodsRepositoryProvider;

    public DeletePaymentMethodUseCaseFactory(Provider<PaymentMethodRepository> provider) {
        this.paymentMethodsRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        return new DeletePaymentMethodUseCase(this.paymentMethodsRepositoryProvider.get());
    }
}
