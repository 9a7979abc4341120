/*
 * An asynchronous use case that forwards caller-built UpdateSubscriptionPaymentMethodParams to the
 * billing repository's updatePaymentMethod. It passes the caller's continuation and returns the
 * repository's result unchanged.
 */
package app.usecase.prime;

import com.beldemex.docademic.data.network.entities.UpdateSubscriptionPaymentMethodParams;

public final class UpdateSubscriptionPaymentMethodUseCase extends app.domain.core.AsyncUseCase {

    @Override
    public java.lang.Object execute(java.lang.Object parameters, kotlin.coroutines.Continuation continuation) {
        // Only the type is checked here: any other type throws ClassCastException, while a null
        // argument is passed straight to the repository.
        UpdateSubscriptionPaymentMethodParams params = (UpdateSubscriptionPaymentMethodParams) parameters;
        return primeProductsRepository.updatePaymentMethod(params, continuation);
    }

    public final app.data.prime.PrimeBillingRepository primeProductsRepository;

    @javax.inject.Inject()
    public UpdateSubscriptionPaymentMethodUseCase(app.data.prime.PrimeBillingRepository primeProductsRepository) {
        super();
        this.primeProductsRepository = primeProductsRepository;
    }
}
