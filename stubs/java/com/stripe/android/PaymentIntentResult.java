package com.stripe.android;

import com.stripe.android.model.PaymentIntent;

/**
 * Stand-in for Stripe's Android SDK {@code PaymentIntentResult}: the payment intent as it stands
 * after a confirmation.
 */
public final class PaymentIntentResult {
    private final PaymentIntent intent;

    public PaymentIntentResult(PaymentIntent intent) {
        this.intent = intent;
    }

    public PaymentIntent getIntent() {
        return intent;
    }
}
