package com.stripe.android;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.stripe.android.model.PaymentMethod;

/**
 * Stand-in for Stripe's Android SDK {@code PaymentSession}: the customer's choice of a payment
 * method for a payment. Stripe's screen for the choice cannot be shown here, so asking for it
 * shows nothing; a choice arrives the way the screen would return it, as an activity result under
 * {@link #PAYMENT_METHOD_REQUEST_CODE} whose intent holds the chosen method under
 * {@link #EXTRA_PAYMENT_METHOD}, handed to {@link #handlePaymentData}.
 */
public class PaymentSession {
    /** The request code of Stripe's payment method screen. */
    public static final int PAYMENT_METHOD_REQUEST_CODE = 6000;
    public static final String EXTRA_PAYMENT_METHOD = "extra_payment_method";

    private PaymentSessionListener listener;
    private PaymentMethod paymentMethod;

    public PaymentSession(Fragment fragment, PaymentSessionConfig config) {
    }

    /** Starts the session; the listener is told the session's data at once. */
    public void init(PaymentSessionListener listener) {
        this.listener = listener;
        listener.onPaymentSessionDataChanged(new PaymentSessionData(paymentMethod));
    }

    /** Asks the customer to choose a payment method; there is no screen for it here. */
    public void presentPaymentMethodSelection() {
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
