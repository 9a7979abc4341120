/*
 * Builds a new SavePaymentMethodUseCase on each get() call. It pulls the payment method repository
 * from its provider at that call and returns the instance untyped.
 */
package app.usecase.payment;

import app.payment.PaymentMethodRepository;

import javax.inject.Provider;

public final class SavePaymentMethodUseCaseFactory implements Provider{
    public final Provider<PaymentMethodRepository> paymentMethodsRepositoryProvider;

    public SavePaymentMethodUseCaseFactory(Provider<PaymentMethodRepository> provider) {
        this.paymentMethodsRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        return new SavePaymentMethodUseCase(this.paymentMethodsRepositoryProvider.get());
    }
}
