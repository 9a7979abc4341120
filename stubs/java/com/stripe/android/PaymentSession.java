package com.stripe.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.stripe.android.model.CardBrand;
import com.stripe.android.model.PaymentMethod;

import org.json.JSONObject;

/**
 * Stand-in for Stripe's Android SDK {@code PaymentSession}: the customer's choice of a payment
 * method for a payment. Stripe's screen for the choice cannot be shown here. Asked to present it,
 * the session gets an ephemeral key through the {@link CustomerSession}'s provider (the app's own,
 * which asks the app's backend), then answers the fragment as the screen would: an activity result
 * under {@link #PAYMENT_METHOD_REQUEST_CODE} holding the customer's default card under
 * {@link #EXTRA_PAYMENT_METHOD}, as the backend stand-in holds it
 * ({@code GET /stub/customers/{id}/default_payment_method}), or a cancelled screen when the
 * customer has no card. The result is handed to {@link #handlePaymentData}.
 */
public class PaymentSession {
    /** The request code of Stripe's payment method screen. */
    public static final int PAYMENT_METHOD_REQUEST_CODE = 6000;
    public static final String EXTRA_PAYMENT_METHOD = "extra_payment_method";

    private static final String API_VERSION = "2020-03-02";

    private final Fragment fragment;
    private PaymentSessionListener listener;
    private PaymentMethod paymentMethod;

    public PaymentSession(Fragment fragment, PaymentSessionConfig config) {
        this.fragment = fragment;
    }

    /** Starts the session; the listener is told the session's data at once. */
    public void init(PaymentSessionListener listener) {
        this.listener = listener;
        listener.onPaymentSessionDataChanged(new PaymentSessionData(paymentMethod));
    }

    /** Asks the customer to choose a payment method; the answer comes to the fragment. */
    public void presentPaymentMethodSelection() {
        Handler main = new Handler(Looper.getMainLooper());
        communicating(true);
        CustomerSession.getInstance().getEphemeralKeyProvider().createEphemeralKey(API_VERSION, new EphemeralKeyUpdateListener() {
            @Override
            public void onKeyUpdate(String stripeResponseJson) {
                new Thread(() -> {
                    PaymentMethod chosen = null;
                    String error = null;
                    try {
                        chosen = defaultCard(new JSONObject(stripeResponseJson).getJSONArray("associated_objects")
                                .getJSONObject(0).getString("id"));
                    } catch (Exception e) {
                        error = String.valueOf(e.getMessage());
                    }
                    PaymentMethod answer = chosen;
                    String failure = error;
                    main.post(() -> {
                        communicating(false);
                        if (failure != null) {
                            if (listener != null) listener.onError(0, failure);
                        } else if (fragment.isAdded()) {
                            fragment.onActivityResult(PAYMENT_METHOD_REQUEST_CODE,
                                    answer == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                                    answer == null ? null : new Intent().putExtra(EXTRA_PAYMENT_METHOD, answer));
                        }
                    });
                }).start();
            }

            @Override
            public void onKeyUpdateFailure(int responseCode, String message) {
                main.post(() -> {
                    communicating(false);
                    if (listener != null) listener.onError(responseCode, message);
                });
            }
        });
    }

    private void communicating(boolean isCommunicating) {
        if (listener != null) listener.onCommunicatingStateChanged(isCommunicating);
    }

    /** The customer's default card as the backend stand-in holds it; null without one or without the backend. */
    private static PaymentMethod defaultCard(String customerId) throws Exception {
        JSONObject card = Stripe.backendData("stub/customers/" + customerId + "/default_payment_method", "No such customer");
        return card == null ? null : new PaymentMethod(card.getString("id"),
                new PaymentMethod.Card(CardBrand.fromCode(card.getString("brand")), card.getString("lastDigits")));
    }

    /** Takes the chosen payment method from the screen's result; false for any other result. */
    public boolean handlePaymentData(int requestCode, int resultCode, Intent data) {
        if (requestCode != PAYMENT_METHOD_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) {
            return false;
        }
        Object chosen = data.getSerializableExtra(EXTRA_PAYMENT_METHOD);
        if (!(chosen instanceof PaymentMethod)) {
            return false;
        }
        paymentMethod = (PaymentMethod) chosen;
        if (listener != null) {
            listener.onPaymentSessionDataChanged(new PaymentSessionData(paymentMethod));
        }
        return true;
    }

    public interface PaymentSessionListener {
        void onCommunicatingStateChanged(boolean isCommunicating);

        void onError(int errorCode, String errorMessage);

        void onPaymentSessionDataChanged(PaymentSessionData data);
    }
}
