/*
 * An asynchronous use case that ignores its parameters and asks the prime billing repository to
 * cancel the subscription. It passes the caller's continuation through and returns the
 * repository's result.
 */
package app.usecase.prime;

public final class CancelPrimeSubscriptionUseCase extends app.domain.core.AsyncUseCase {

    @Override
    public java.lang.Object execute(java.lang.Object parameters, kotlin.coroutines.Continuation continuation) {
        return primeProductsRepository.cancelPrimeSubscription(continuation);
    }

    public final app.data.prime.PrimeBillingRepository primeProductsRepository;

    @javax.inject.Inject()
    public CancelPrimeSubscriptionUseCase(app.data.prime.PrimeBillingRepository primeProductsRepository) {
        super();
        this.primeProductsRepository = primeProductsRepository;
    }
}
