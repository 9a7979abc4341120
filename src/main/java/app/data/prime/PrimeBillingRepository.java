/*
 * Declares the subscription billing calls as Kotlin suspend functions seen from Java: each takes a
 * Continuation and returns Object, which is either the finished result or the coroutine suspension
 * marker. Two calls read plans and the user's profile, subscribing and changing the payment method
 * both resolve to a Stripe PaymentIntent, and cancelling resolves to a Boolean.
 */
package app.data.prime;

import com.beldemex.docademic.data.network.entities.GetPrimeProductsParams;
import com.beldemex.docademic.data.network.entities.SubscribeToPrimePlanParams;
import com.beldemex.docademic.data.network.entities.UpdateSubscriptionPaymentMethodParams;
import com.beldemex.docademic.domain.entities.PrimeProduct;
import com.beldemex.docademic.domain.entities.PrimeProfileProduct;
import com.stripe.android.model.PaymentIntent;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface PrimeBillingRepository {
    Object getPrimeProducts(GetPrimeProductsParams getPrimeProductsParams, Continuation<? super List<PrimeProduct>> continuation);

    Object getPrimeProfile(Continuation<? super PrimeProfileProduct> continuation);

    /**
     * The PaymentIntent returned here is what a caller would hand to Stripe to confirm the
     * payment.
     */
    Object subscribeToPrimePlan(SubscribeToPrimePlanParams subscribeToPrimePlanParams, Continuation<? super PaymentIntent> continuation);

    Object updatePaymentMethod(UpdateSubscriptionPaymentMethodParams updateSubscriptionPaymentMethodParams, Continuation<? super PaymentIntent> continuation);

    Object cancelPrimeSubscription(Continuation<? super Boolean> continuation);
}
