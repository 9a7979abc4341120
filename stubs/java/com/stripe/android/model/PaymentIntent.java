package com.stripe.android.model;

import org.json.JSONObject;

/**
 * Stand-in for Stripe's Android SDK {@code PaymentIntent}: a payment intent read from the JSON
 * that the app's backend hands over (id and client secret, which the app confirms it with; its
 * status and the last payment error, if any).
 */
public class PaymentIntent implements StripeIntent {
    private final String id;
    private final String clientSecret;
    private final StripeIntent.Status status;
    private final Error lastPaymentError;

    private PaymentIntent(String id, String clientSecret, StripeIntent.Status status, Error lastPaymentError) {
        this.id = id;
        this.clientSecret = clientSecret;
        this.status = status;
        this.lastPaymentError = lastPaymentError;
    }

    /** The intent in the JSON, or null when the JSON is not a payment intent. */
    public static PaymentIntent fromJson(JSONObject json) {
        if (json == null || !"payment_intent".equals(json.optString("object"))) {
            return null;
        }
        JSONObject error = json.optJSONObject("last_payment_error");
        return new PaymentIntent(json.isNull("id") ? null : json.optString("id"),
                json.isNull("client_secret") ? null : json.optString("client_secret"),
                StripeIntent.Status.fromCode(json.optString("status")),
                error == null ? null : new Error(error.isNull("code") ? null : error.optString("code"),
                        error.isNull("decline_code") ? null : error.optString("decline_code"),
                        error.isNull("message") ? null : error.optString("message")));
    }

    public String getId() {
        return id;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public StripeIntent.Status getStatus() {
        return status;
    }

    public Error getLastPaymentError() {
        return lastPaymentError;
    }

    /** Why the last payment attempt failed. */
    public static final class Error {
        private final String code;
        private final String declineCode;
        private final String message;

        public Error(String code, String declineCode, String message) {
            this.code = code;
            this.declineCode = declineCode;
            this.message = message;
        }

        public String getCode() {
            return code;
        }

        public String getDeclineCode() {
            return declineCode;
        }

        public String getMessage() {
            return message;
        }
    }
}
