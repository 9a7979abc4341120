package app.ui.payments;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionConfig;
import com.stripe.android.PaymentSessionData;
import com.stripe.android.model.PaymentMethod;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.domain.core.Event;
import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;
import app.util.EmptyHolder;
import app.util.StringResolver;

/**
 * Stripe's payment session of the activity: the customer chooses the payment method of a Prime
 * payment on Stripe's screen (request code 6000), which returns to the attached fragment.
 */
public final class PaymentMethodViewModel2 extends BaseViewModel implements PaymentSession.PaymentSessionListener {
    public final AnalyticsListener analyticsHelper;
    public final EmptyHolder paymentSessionConfig;
    public final MutableLiveData<PaymentMethod> selectedMethod = new MutableLiveData<>();
    public PaymentSession paymentSession;

    @Inject
    public PaymentMethodViewModel2(StringResolver stringResolver, AnalyticsListener analyticsHelper, EmptyHolder paymentSessionConfig) {
        super(stringResolver);
        this.analyticsHelper = analyticsHelper;
        this.paymentSessionConfig = paymentSessionConfig;
    }

    /** Starts a payment session on the fragment, whose activity results carry the choice. */
    @Override
    public void attachFragment(BaseFragment fragment) {
        super.attachFragment(fragment);
        paymentSession = new PaymentSession(fragment, new PaymentSessionConfig.Builder().build());
        paymentSession.init(this);
    }

    /** Opens Stripe's screen to choose the payment method. */
    public void startPayment() {
        if (paymentSession != null) {
            paymentSession.presentPaymentMethodSelection();
        }
    }

    /** Chooses another payment method, after the last one failed. */
    public void retry() {
        startPayment();
    }

    /** Takes the choice from Stripe's screen; false when the result is not one. */
    public boolean handlePaymentResult(int requestCode, int resultCode, Intent data) {
        return paymentSession != null && paymentSession.handlePaymentData(requestCode, resultCode, data);
    }

    @Override
    public void onCommunicatingStateChanged(boolean isCommunicating) {
        if (isCommunicating) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        snackbarMessage.setValue(new Event<>(errorMessage));
    }

    @Override
    public void onPaymentSessionDataChanged(PaymentSessionData data) {
        // A new session starts without a choice; the last choice stays until another is made.
        if (data.getPaymentMethod() != null) {
            selectedMethod.setValue(data.getPaymentMethod());
        }
    }
}
