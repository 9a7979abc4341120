/*
 * Creates a new CancelPrimeSubscriptionUseCase on each get() call. The billing repository is taken
 * from the injected provider at that moment, and the use case is returned as a raw Object.
 */
package app.usecase.prime;

import app.data.prime.PrimeBillingRepository;

import javax.inject.Provider;

public final class CancelPrimeSubscriptionUseCaseFactory implements Provider {
    public final Provider<PrimeBillingRepository> primeProductsRepositoryProvider;

    public CancelPrimeSubscriptionUseCaseFactory(Provider<PrimeBillingRepository> provider) {
        this.primeProductsRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        return new CancelPrimeSubscriptionUseCase(this.primeProductsRepositoryProvider.get());
    }
}
