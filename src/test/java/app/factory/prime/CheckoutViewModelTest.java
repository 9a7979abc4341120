/*
 * Checks how CheckoutViewModel turns Stripe payment intents into payment states. Each intent
 * status posted to paymentCallback maps to one PaymentState. A payment result that still leaves
 * the intent unconfirmed moves the state to a retry. The view model's use cases are built with
 * null, and its string resolver returns each key unchanged; the tests drive it only through
 * paymentCallback and paymentResultCallback.
 */
package app.factory.prime;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentIntent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import app.domain.core.Result;
import app.usecase.prime.SubscribeToPrimePlanUseCase;
import app.usecase.prime.UpdateSubscriptionPaymentMethodUseCase;
import app.util.PrimePriceCardBuilder;

/** How the Prime checkout follows its payment intent, with the Stripe stand-in confirming it. */
@RunWith(AndroidJUnit4.class)
public class CheckoutViewModelTest {
    private final Stripe stripe = new Stripe(ApplicationProvider.getApplicationContext(), "pk_test");
    private final CheckoutViewModel viewModel = new CheckoutViewModel(key -> key, new SubscribeToPrimePlanUseCase(null),
            new UpdateSubscriptionPaymentMethodUseCase(null), stripe, new PrimePriceCardBuilder(), null);

    private static PaymentIntent intent(String status) throws Exception {
        // Builds an intent from JSON with a fixed id and a client secret that starts with that id;
        // only the status varies between calls.
        return PaymentIntent.fromJson(new JSONObject().put("id", "pi_1").put("object", "payment_intent")
                .put("client_secret", "pi_1_secret_2").put("status", status));
    }

    private CheckoutViewModel.PaymentState state() {
        return viewModel.paymentState.getValue().content;
    }

    @Test
    public void theSubscriptionsIntentIsConfirmedPaidOrSentForANewCard() throws Exception {
        // The state starts as PREPARED before any intent arrives. Each status then replaces it:
        // requires_confirmation gives PROCESSING, requires_action gives SECURITY_REQUIRES_VCA,
        // requires_payment_method gives PAYMENT_UNSUPPORTED, and succeeded gives SUCCESS.
        assertEquals(CheckoutViewModel.PaymentState.PREPARED, state());
        viewModel.paymentCallback.setValue(new Result.Success<>(intent("requires_confirmation")));
        assertEquals(CheckoutViewModel.PaymentState.PROCESSING, state());
        viewModel.paymentCallback.setValue(new Result.Success<>(intent("requires_action")));
        assertEquals(CheckoutViewModel.PaymentState.SECURITY_REQUIRES_VCA, state());
        viewModel.paymentCallback.setValue(new Result.Success<>(intent("requires_payment_method")));
        assertEquals(CheckoutViewModel.PaymentState.PAYMENT_UNSUPPORTED, state());
        viewModel.paymentCallback.setValue(new Result.Success<>(intent("succeeded")));
        assertEquals(CheckoutViewModel.PaymentState.SUCCESS, state());
    }

    @Test
    public void anIntentStillUnpaidAfterItsConfirmationAsksForARetryNotAnotherConfirmation() throws Exception {
        viewModel.paymentCallback.setValue(new Result.Success<>(intent("requires_confirmation")));
        Intent confirmation = new Intent().putExtra("client_secret", "pi_1_secret_2");
        // Passes the view model's callback a payment result that carries the intent's client
        // secret, in the form of the activity result a confirmation returns.
        stripe.onPaymentResult(Stripe.PAYMENT_REQUEST_CODE, confirmation, viewModel.paymentResultCallback);
        // Polls for up to five seconds, idling the main looper so the callback's posts are
        // delivered, until the state leaves PROCESSING.
        long deadline = System.currentTimeMillis() + 5000;
        while (state() == CheckoutViewModel.PaymentState.PROCESSING && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(CheckoutViewModel.PaymentState.PAYMENT_REQUIRES_RETRY, state());
    }
}
