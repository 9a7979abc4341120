package com.stripe.android;

/**
 * Stand-in for Stripe's Android SDK {@code EphemeralKeyUpdateListener}: told the ephemeral key's
 * JSON, or why it could not be had.
 */
public interface EphemeralKeyUpdateListener {
    void onKeyUpdate(String stripeResponseJson);

    void onKeyUpdateFailure(int responseCode, String message);
}
