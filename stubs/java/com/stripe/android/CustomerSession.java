package com.stripe.android;

import android.content.Context;

/**
 * Stand-in for Stripe's Android SDK {@code CustomerSession}: the signed-in customer's session,
 * which asks the app's {@link EphemeralKeyProvider} for a key whenever Stripe's screens need the
 * customer (here, the payment method choice of {@link PaymentSession}).
 */
public class CustomerSession {
    private static CustomerSession instance;

    private final EphemeralKeyProvider ephemeralKeyProvider;

    private CustomerSession(EphemeralKeyProvider ephemeralKeyProvider) {
        this.ephemeralKeyProvider = ephemeralKeyProvider;
    }

    /** Starts the customer's session with the app's source of ephemeral keys. */
    public static void initCustomerSession(Context context, EphemeralKeyProvider ephemeralKeyProvider) {
        instance = new CustomerSession(ephemeralKeyProvider);
    }

    /** The session started last; Stripe's screens need one. */
    public static CustomerSession getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Attempted to get instance of CustomerSession without initialization.");
        }
        return instance;
    }

    EphemeralKeyProvider getEphemeralKeyProvider() {
        return ephemeralKeyProvider;
    }
}
