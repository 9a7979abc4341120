/*
 * Creates a new SubscribeToPrimePlanUseCase on each get() call. The billing repository is resolved
 * from its provider at that call, and the instance is returned as a raw Object.
 */
package app.usecase.prime;

import app.data.prime.PrimeBillingRepository;

import javax.inject.Provider;

public final class SubscribeToPrimePlanUseCaseFactory implements Provider{
    public final Provider<PrimeBillingRepository> primeProductsRepositoryProvider;

    public SubscribeToPrimePlanUseCaseFactory(Provider<PrimeBillingRepository> provider) {
        this.primeProductsRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        return new SubscribeToPrimePlanUseCase(this.primeProductsRepositoryProvider.get());
    }
}
