/*
 * Constructs a new GetPaymentMethodsUseCase on each get() call. The repository comes from its
 * provider at that call, and the use case is handed back as a raw Object.
 */
package app.usecase.payment;

import app.payment.PaymentMethodRepository;

import javax.inject.Provider;

public final class GetPaymentMethodsUseCaseFactory implements Provider{
    public final Provider<PaymentMethodRepository> paymentMethodsRepositoryProvider;

    public GetPaymentMethodsUseCaseFactory(Provider<PaymentMethodRepository> provider) {
        this.paymentMethodsRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        return new GetPaymentMethodsUseCase(this.paymentMethodsRepositoryProvider.get());
    }
}
