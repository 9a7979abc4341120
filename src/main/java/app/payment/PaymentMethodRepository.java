package app.payment;

import com.beldemex.docademic.data.network.entities.CreatePaymentMethodRequest;
import com.beldemex.docademic.domain.entities.PaymentMethod;
import com.stripe.android.EphemeralKeyProvider;

import j.s.d;

import java.util.List;

/**
 * This also extends Stripe's EphemeralKeyProvider, so an implementation must supply ephemeral keys
 * as well as the payment-method calls.
 */
public interface PaymentMethodRepository extends EphemeralKeyProvider {
    Object addPaymentMethod(PaymentMethod paymentMethod, d<? super Boolean> continuation);

    Object createPaymentMethod(CreatePaymentMethodRequest createPaymentMethodRequest, d<? super Boolean> continuation);

    Object deletePaymentMethod(String paymentMethodId, d<? super Boolean> continuation);

    Object getPaymentMethods(d<? super List<PaymentMethod>> continuation);
}
