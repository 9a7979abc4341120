/*
 * Creates a new CreatePaymentMethodUseCase on each get() call. An Android Context and the payment
 * method repository are both resolved from their providers at call time and passed, context first,
 * to the constructor.
 */
package app.usecase.payment;

import android.content.Context;

import app.payment.PaymentMethodRepository;

import javax.inject.Provider;

public final class PaymentSyncUseCaseFactory implements Provider {
    /**
     * Both providers are queried on every get(), so each use case receives whatever instances they
     * supply at that moment.
     */
    public final Provider<Context> contextProvider;
    public final Provider<PaymentMethodRepository> repositoryProvider;

    public PaymentSyncUseCaseFactory(Provider<Context> provider, Provider<PaymentMethodRepository> provider2) {
        this.contextProvider = provider;
        this.repositoryProvider = provider2;
    }

    @Override
    public Object get(){
        return new CreatePaymentMethodUseCase(this.contextProvider.get(), this.repositoryProvider.get());
    }
}
