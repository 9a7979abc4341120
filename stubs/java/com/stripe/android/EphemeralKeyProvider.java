package com.stripe.android;

/**
 * Stand-in for Stripe's Android SDK {@code EphemeralKeyProvider}: the app's source of the Stripe
 * customer's ephemeral key, which it fetches from its own backend.
 */
public interface EphemeralKeyProvider {
    void createEphemeralKey(String apiVersion, EphemeralKeyUpdateListener keyUpdateListener);
}
