/*
 * An asynchronous use case that ignores its parameters and fetches the prime profile from the
 * billing repository. It hands over the caller's continuation and returns the result unchanged.
 */
package app.usecase.prime;

public final class GetPrimeProfileUseCase extends app.domain.core.AsyncUseCase {

    @Override
    public java.lang.Object execute(java.lang.Object parameters, kotlin.coroutines.Continuation continuation) {
        return primeProductsRepository.getPrimeProfile(continuation);
    }

    public final app.data.prime.PrimeBillingRepository primeProductsRepository;

    @javax.inject.Inject()
    public GetPrimeProfileUseCase(app.data.prime.PrimeBillingRepository primeProductsRepository) {
        super();
        this.primeProductsRepository = primeProductsRepository;
    }
}
