/*
 * Constructs a new GetPrimeProfileUseCase on each get() call. The billing repository is resolved
 * from its provider at call time, and the use case is returned untyped.
 */
package app.usecase.prime;

import app.data.prime.PrimeBillingRepository;

import javax.inject.Provider;

public final class GetPrimeProfileUseCaseFactory implements Provider{
    public final Provider<PrimeBillingRepository> primeProductsRepositoryProvider;

    public GetPrimeProfileUseCaseFactory(Provider<PrimeBillingRepository> provider) {
        this.primeProductsRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        return new GetPrimeProfileUseCase(this.primeProductsRepositoryProvider.get());
    }
}
