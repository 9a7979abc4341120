package com.stripe.android.model;

import org.json.JSONObject;

/**
 * Stand-in for Stripe's Android SDK {@code PaymentIntent}: a payment intent read from the JSON
 * that the app's backend hands over (id and client secret, which the app confirms it with).
 */
public class PaymentIntent {
    private final String id;
    private final String clientSecret;

    private PaymentIntent(String id, String clientSecret) {
        this.id = id;
        this.clientSecret = clientSecret;
    }

    /** The intent in the JSON, or null when the JSON is not a payment intent. */
    public static PaymentIntent fromJson(JSONObject json) {
        if (json == null || !"payment_intent".equals(json.optString("object"))) {
            return null;
        }
        return new PaymentIntent(json.isNull("id") ? null : json.optString("id"),
                json.isNull("client_secret") ? null : json.optString("client_secret"));
    }

    public String getId() {
        return id;
    }

    public String getClientSecret() {
        return clientSecret;
    }
}
