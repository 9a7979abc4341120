/*
 * An asynchronous use case that adds a payment method. The caller's PaymentMethod is passed whole
 * to the repository's addPaymentMethod along with the continuation, and the repository's result is
 * returned.
 */
package app.usecase.payment;

import app.domain.core.AsyncUseCase;
import app.payment.PaymentMethodRepository;

import com.beldemex.docademic.domain.entities.PaymentMethod;

import kotlin.coroutines.Continuation;

import javax.inject.Inject;

public final class SavePaymentMethodUseCase extends AsyncUseCase {

    @Override
    public Object execute(Object parameters, Continuation continuation) {
        // Any argument that is not a PaymentMethod throws ClassCastException. A null argument is
        // passed on to the repository with no check.
        PaymentMethod method = (PaymentMethod) parameters;
        return paymentMethodsRepository.addPaymentMethod(method, continuation);
    }

    public final PaymentMethodRepository paymentMethodsRepository;

    @Inject
    public SavePaymentMethodUseCase(PaymentMethodRepository paymentsRepository) {
        super();
        this.paymentMethodsRepository = paymentsRepository;
    }
}
