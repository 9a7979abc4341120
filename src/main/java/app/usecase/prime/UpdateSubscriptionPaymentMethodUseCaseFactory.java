/*
 * Builds a new UpdateSubscriptionPaymentMethodUseCase on each get() call. It asks the billing
 * repository provider for an instance at that moment and returns the use case untyped, so callers
 * must cast it.
 */
package app.usecase.prime;

import app.data.prime.PrimeBillingRepository;

import javax.inject.Provider;

public final class UpdateSubscriptionPaymentMethodUseCaseFactory implements Provider {

    public final Provider<PrimeBillingRepository> primeProductsRepositoryProvider;

    public UpdateSubscriptionPaymentMethodUseCaseFactory(Provider<PrimeBillingRepository> provider) {
        this.primeProductsRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        return new UpdateSubscriptionPaymentMethodUseCase(this.primeProductsRepositoryProvider.get());
    }
}
