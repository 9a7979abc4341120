package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.stripe.android.model.Card;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.Token;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Stripe's Android SDK client ({@code Stripe}), which cannot be built here and could
 * not reach Stripe. No card leaves the device: a card token is made locally, in the form the
 * backend stand-in reads, {@code tok_<brand>_<last 4 digits>}.
 *
 * No payment is confirmed here either: a payment intent's confirmation returns to the fragment at
 * once, as from Stripe's own screen, with the intent as the backend has it, which is unpaid unless
 * a test reported its confirmation there ({@code POST /stub/payment_intents/{id}/confirm}).
 */
public class Stripe {
    /** The request code under which a confirmation's result returns, as in Stripe's SDK. */
    public static final int PAYMENT_REQUEST_CODE = 50000;
    private static final String EXTRA_CLIENT_SECRET = "client_secret";

    public Stripe(Context context, String publishableKey) {
    }

    /** Kotlin's default-argument constructor: the account id and logging flag are not used. */
    public Stripe(Context context, String publishableKey, String stripeAccountId, boolean enableLogging,
            int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(context, publishableKey);
    }

    /** Starts the intent's confirmation; its result comes to the fragment's onActivityResult. */
    public void confirmPayment(Fragment fragment, ConfirmPaymentIntentParams params) {
        Intent result = new Intent().putExtra(EXTRA_CLIENT_SECRET, params.getClientSecret());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) {
                fragment.onActivityResult(PAYMENT_REQUEST_CODE, Activity.RESULT_OK, result);
            }
        });
    }

    /**
     * Hands a confirmation's result to the callback, on the main thread; false when the result is
     * not one of a confirmation.
     */
    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE || data == null || !data.hasExtra(EXTRA_CLIENT_SECRET)) {
            return false;
        }
        String clientSecret = data.getStringExtra(EXTRA_CLIENT_SECRET);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                PaymentIntent intent = retrieve(clientSecret);
                main.post(() -> callback.onSuccess(new PaymentIntentResult(intent)));
            } catch (Exception e) {
                main.post(() -> callback.onError(e));
            }
        }).start();
        return true;
    }

    /**
     * The intent as the backend stand-in has it. Without the backend setting the intent is
     * answered unpaid, still waiting for its confirmation.
     */
    private static PaymentIntent retrieve(String clientSecret) throws Exception {
        int cut = clientSecret == null ? -1 : clientSecret.indexOf("_secret_");
        String id = cut < 0 ? clientSecret : clientSecret.substring(0, cut);
        JSONObject json = backendData("stub/payment_intents/" + id, "No such payment intent");
        if (json == null) {
            json = new JSONObject().put("id", id).put("object", "payment_intent")
                    .put("client_secret", clientSecret).put("status", "requires_confirmation");
        }
        PaymentIntent intent = PaymentIntent.fromJson(json);
        if (intent == null) throw new IllegalStateException("No such payment intent");
        return intent;
    }

    /**
     * The data of the backend stand-in's reply at this path; null without the backend setting
     * ({@code backend.url}) or when the reply holds none. A refusal throws with its message.
     */
    static JSONObject backendData(String path, String refused) throws Exception {
        String backend = System.getProperty("backend.url");
        if (backend == null) return null;
        String base = backend.endsWith("/") ? backend : backend + "/";
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        try (InputStream in = connection.getResponseCode() < 300 ? connection.getInputStream() : connection.getErrorStream()) {
            JSONObject envelope = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (connection.getResponseCode() >= 300) {
                throw new IllegalStateException(envelope.optString("message", refused));
            }
            return envelope.optJSONObject("data");
        } finally {
            connection.disconnect();
        }
    }

    /** A token for the card; a number that fails the check digit or names no brand is declined. */
    public Token createCardTokenSynchronous(Card card) {
        String number = card.getNumber() == null ? "" : card.getNumber().replaceAll("[\\s-]", "");
        String brand = brand(number);
        if (brand == null || !luhn(number)) {
            throw new IllegalArgumentException("Your card number is incorrect.");
        }
        return new Token("tok_" + brand + "_" + number.substring(number.length() - 4));
    }

    /** The card brand by the number's prefix, as Stripe names it; null when none matches. */
    private static String brand(String number) {
        if (!number.matches("\\d{12,19}")) return null;
        int two = Integer.parseInt(number.substring(0, 2));
        int four = Integer.parseInt(number.substring(0, 4));
        if (two == 34 || two == 37) return "amex";
        if (two == 60 || two == 64 || two == 65) return "discover";
        if (two == 35) return "jcb";
        if (two == 30 || two == 36 || two == 38 || two == 39) return "diners";
        if (number.startsWith("4")) return "visa";
        if ((four >= 2221 && four <= 2720) || (two >= 50 && two <= 55) || two == 67) return "mastercard";
        if (two == 62) return "unionpay";
        return null;
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
