package com.stripe.android;

import com.stripe.android.model.PaymentMethod;

/**
 * Stand-in for Stripe's Android SDK {@code PaymentSessionData}: the payment method the customer
 * chose in the session, if any.
 */
public final class PaymentSessionData {
    private final PaymentMethod paymentMethod;

    public PaymentSessionData(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }
}
