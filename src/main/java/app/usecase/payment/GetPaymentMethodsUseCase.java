/*
 * An asynchronous use case that ignores its parameters and forwards to the repository's
 * getPaymentMethods. The repository's result, or its suspension marker, is returned unchanged
 * through the caller's continuation.
 */
package app.usecase.payment;

import app.domain.core.AsyncUseCase;
import app.payment.PaymentMethodRepository;

public final class GetPaymentMethodsUseCase extends AsyncUseCase {
    @Override
    public java.lang.Object execute(java.lang.Object parameters, kotlin.coroutines.Continuation continuation) {
        return paymentMethodsRepository.getPaymentMethods(continuation);
    }

    public final PaymentMethodRepository paymentMethodsRepository;

    @javax.inject.Inject
    public GetPaymentMethodsUseCase(PaymentMethodRepository paymentMethodsRepository) {
        super();
        this.paymentMethodsRepository = paymentMethodsRepository;
    }
}
