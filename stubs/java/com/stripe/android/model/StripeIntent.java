package com.stripe.android.model;

/**
 * Stand-in for Stripe's Android SDK {@code StripeIntent}: the states of a payment intent, by
 * Stripe's code.
 */
public interface StripeIntent {
    enum Status {
        Canceled("canceled"),
        Processing("processing"),
        RequiresAction("requires_action"),
        RequiresConfirmation("requires_confirmation"),
        RequiresPaymentMethod("requires_payment_method"),
        Succeeded("succeeded"),
        RequiresCapture("requires_capture");

        public final String code;

        Status(String code) {
            this.code = code;
        }

        /** The status with that code, or null. */
        public static Status fromCode(String code) {
            for (Status status : values()) {
                if (status.code.equals(code)) return status;
            }
            return null;
        }
    }
}
