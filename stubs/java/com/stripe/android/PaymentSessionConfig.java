package com.stripe.android;

/**
 * Stand-in for Stripe's Android SDK {@code PaymentSessionConfig}: what a payment session asks of
 * the customer; here only the payment method.
 */
public final class PaymentSessionConfig {
    private PaymentSessionConfig() {
    }

    public static final class Builder {
        public PaymentSessionConfig build() {
            return new PaymentSessionConfig();
        }
    }
}
