/*
 * An asynchronous use case that subscribes to a prime plan. It unpacks a Kotlin Pair of two
 * Strings into SubscribeToPrimePlanParams and forwards that to the billing repository with the
 * caller's continuation.
 */
package app.usecase.prime;

import app.domain.core.AsyncUseCase;

import com.beldemex.docademic.data.network.entities.SubscribeToPrimePlanParams;

import kotlin.Pair;

import kotlin.coroutines.Continuation;

public final class SubscribeToPrimePlanUseCase extends AsyncUseCase {
    @Override
    public java.lang.Object execute(java.lang.Object parameters, Continuation continuation) {
        // parameters must be a Pair, and its first and second values go into the params
        // constructor in that order, so swapping them swaps the fields. A null argument throws
        // NullPointerException at getFirst(), and a non-String element throws ClassCastException.
        Pair pair = (Pair) parameters;
        return primeProductsRepository.subscribeToPrimePlan(new SubscribeToPrimePlanParams((String) pair.getFirst(), (String) pair.getSecond()), continuation);
    }

    public final app.data.prime.PrimeBillingRepository primeProductsRepository;

    @javax.inject.Inject()
    public SubscribeToPrimePlanUseCase(app.data.prime.PrimeBillingRepository primeProductsRepository) {
        super();
        this.primeProductsRepository = primeProductsRepository;
    }
}
