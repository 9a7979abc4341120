/*
 * Declares payment card operations as suspend functions seen from Java, each reporting success as
 * a Boolean except the list read. The interface extends Stripe's EphemeralKeyProvider, so any
 * implementation must also supply Stripe ephemeral keys.
 */
package app.payment;

import com.beldemex.docademic.data.network.entities.CreatePaymentMethodRequest;
import com.beldemex.docademic.domain.entities.PaymentMethod;
import com.stripe.android.EphemeralKeyProvider;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface PaymentMethodRepository extends EphemeralKeyProvider {
    Object addPaymentMethod(PaymentMethod paymentMethod, Continuation<? super Boolean> continuation);

    Object createPaymentMethod(CreatePaymentMethodRequest createPaymentMethodRequest, Continuation<? super Boolean> continuation);

    Object deletePaymentMethod(String paymentMethodId, Continuation<? super Boolean> continuation);

    Object getPaymentMethods(Continuation<? super List<PaymentMethod>> continuation);
}
