/*
 * An asynchronous use case that deletes a payment method by id. The caller supplies the whole
 * PaymentMethod, but only its getId() value reaches the repository, together with the caller's
 * continuation.
 */
package app.usecase.payment;

import com.beldemex.docademic.domain.entities.PaymentMethod;

public final class DeletePaymentMethodUseCase extends app.domain.core.AsyncUseCase {
    @Override
    public java.lang.Object execute(java.lang.Object parameters, kotlin.coroutines.Continuation continuation) {
        // A null argument passes this cast but then fails with NullPointerException at getId().
        // Any other type throws ClassCastException.
        PaymentMethod method = (PaymentMethod) parameters;
        return paymentMethodsRepository.deletePaymentMethod(method.getId(), continuation);
    }

    public final app.payment.PaymentMethodRepository paymentMethodsRepository;

    @javax.inject.Inject
    public DeletePaymentMethodUseCase(app.payment.PaymentMethodRepository paymentMethodsRepository) {
        super();
        this.paymentMethodsRepository = paymentMethodsRepository;
    }
}
