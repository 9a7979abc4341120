/*
 * Drives the checkout through PaymentState events. The subscribe use case (paymentCallback) and
 * the payment-method update (updateSubscriptionCallback) report into one observer, so a first
 * payment and a retry with another card take the same path. Stripe's confirmation comes back
 * through paymentResultCallback. Each path stores the intent in paymentIntent and passes it to
 * followIntent, whose status picks the next state. Observers are attached with observeForever in
 * the constructor and removed in onCleared.
 */
package app.factory.prime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.beldemex.docademic.domain.entities.PrimeProduct;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.StripeIntent;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.domain.core.Event;
import app.domain.core.EventObserver;
import app.domain.core.Result;
import app.ui.base.BaseViewModel;
import app.usecase.prime.SubscribeToPrimePlanUseCase;
import app.usecase.prime.UpdateSubscriptionPaymentMethodUseCase;
import app.util.PrimePriceCardBuilder;
import app.util.StringResolver;

/**
 * The Prime checkout: subscribes the patient to the chosen plan with the chosen payment method,
 * then follows the subscription's payment intent through Stripe's confirmation (authentication,
 * a declined card, a new card) until it is paid.
 */
public final class CheckoutViewModel extends BaseViewModel {
    public final SubscribeToPrimePlanUseCase paymentUseCase;
    public final UpdateSubscriptionPaymentMethodUseCase updateSubscriptionUseCase;
    public final Stripe stripe;
    public final PrimePriceCardBuilder primeBenefitUtil;
    public final AnalyticsListener analytics;
    public final MutableLiveData<PrimeProduct> selectedProduct = new MutableLiveData<>();
    public final MutableLiveData<PaymentMethod> paymentMethod = new MutableLiveData<>();
    public final MutableLiveData<PaymentIntent> paymentIntent = new MutableLiveData<>();
    public final MutableLiveData<Result<PaymentIntent>> paymentCallback = new MutableLiveData<>();
    public final MutableLiveData<Result<PaymentIntent>> updateSubscriptionCallback = new MutableLiveData<>();
    /**
     * Starts at PREPARED so the screen has a state before any call is made.
     */
    public final MutableLiveData<Event<PaymentState>> paymentState = new MutableLiveData<>(new Event<>(PaymentState.PREPARED));
    public final MutableLiveData<Event<NavigationTarget>> navigationTarget = new MutableLiveData<>();
    /**
     * Observed by the view model itself, which moves paymentState on each action.
     */
    public final MutableLiveData<Event<Action>> action = new MutableLiveData<>();

    /** Told the intent as it stands after Stripe's confirmation. */
    public final ApiResultCallback<PaymentIntentResult> paymentResultCallback = new ApiResultCallback<PaymentIntentResult>() {
        @Override
        public void onSuccess(PaymentIntentResult result) {
            hideLoading();
            paymentIntent.setValue(result.getIntent());
            // Passed as confirmed, so an intent still waiting for confirmation after Stripe asks
            // for a retry rather than another confirmation.
            followIntent(result.getIntent(), true);
        }

        @Override
        public void onError(Exception e) {
            hideLoading();
            snackbarMessage.setValue(new Event<>(stringResolver.getString("default_error_message")));
            // The stored intent is kept; only the state moves to a retry.
            paymentState.setValue(new Event<>(PaymentState.PAYMENT_REQUIRES_RETRY));
        }
    };

    /**
     * Shared by both use-case callbacks, so a subscription and a payment-method update are
     * followed alike.
     */
    private final Observer<Result<PaymentIntent>> intentObserver = result -> {
        if (result instanceof Result.Loading) {
            showLoading();
            paymentState.setValue(new Event<>(PaymentState.LOADING));
        } else if (result instanceof Result.Success) {
            hideLoading();
            PaymentIntent intent = ((Result.Success<PaymentIntent>) result).data;
            paymentIntent.setValue(intent);
            // Not yet confirmed here, so an intent from the backend that needs confirmation moves
            // on to PROCESSING.
            followIntent(intent, false);
        } else if (result instanceof Result.Error) {
            hideLoading();
            postError(((Result.Error) result).exception);
            paymentState.setValue(new Event<>(PaymentState.PAYMENT_REQUIRES_RETRY));
        }
    };

    private final EventObserver<Action> actionObserver = new EventObserver<>(value -> {
        if (value == Action.ATTEMPT_PAYMENT_CONFIRMATION) {
            paymentState.setValue(new Event<>(PaymentState.PROCESSING));
        } else if (value == Action.ATTEMPT_RETRY_PAYMENT) {
            // With a new payment method: before any subscription it is simply paid with; after a
            // failed payment the subscription takes it and is paid again.
            paymentState.setValue(new Event<>(paymentIntent.getValue() == null ? PaymentState.PREPARED : PaymentState.PAYMENT_REQUIRES_RETRY));
        }
        // The Kotlin function type this lambda implements must return Unit.
        return kotlin.Unit.INSTANCE;
    });

    @Inject
    public CheckoutViewModel(StringResolver stringResolver, SubscribeToPrimePlanUseCase paymentUseCase,
            UpdateSubscriptionPaymentMethodUseCase updateSubscriptionUseCase, Stripe stripe,
            PrimePriceCardBuilder primeBenefitUtil, AnalyticsListener analytics) {
        super(stringResolver);
        this.paymentUseCase = paymentUseCase;
        this.updateSubscriptionUseCase = updateSubscriptionUseCase;
        this.stripe = stripe;
        this.primeBenefitUtil = primeBenefitUtil;
        this.analytics = analytics;
        paymentCallback.observeForever(intentObserver);
        updateSubscriptionCallback.observeForever(intentObserver);
        action.observeForever(actionObserver);
    }

    /**
     * The next step of the payment: a paid intent is a success; one waiting for authentication,
     * a new card or its confirmation asks for that. An intent that is still unconfirmed after a
     * confirmation asks for a retry.
     */
    private void followIntent(PaymentIntent intent, boolean confirmed) {
        // A null intent yields a null status, which matches no branch and ends at
        // PAYMENT_REQUIRES_RETRY.
        StripeIntent.Status status = intent == null ? null : intent.getStatus();
        PaymentState next;
        // A Processing intent is counted as paid as well.
        if (status == StripeIntent.Status.Succeeded || status == StripeIntent.Status.Processing) {
            next = PaymentState.SUCCESS;
        } else if (status == StripeIntent.Status.RequiresAction) {
            next = PaymentState.SECURITY_REQUIRES_VCA;
        } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
            // The intent needs another payment method, for instance after a declined card.
            next = PaymentState.PAYMENT_UNSUPPORTED;
        } else if (status == StripeIntent.Status.RequiresConfirmation && !confirmed) {
            next = PaymentState.PROCESSING;
        } else {
            next = PaymentState.PAYMENT_REQUIRES_RETRY;
        }
        paymentState.setValue(new Event<>(next));
    }

    @Override
    protected void onCleared() {
        // Each observer was added with observeForever, so each must be removed here or it outlives
        // the view model.
        paymentCallback.removeObserver(intentObserver);
        updateSubscriptionCallback.removeObserver(intentObserver);
        action.removeObserver(actionObserver);
        super.onCleared();
    }

    /**
     * LOADING comes only from a Loading result; PROCESSING comes from a confirmation action or an
     * intent awaiting confirmation.
     */
    public enum PaymentState {
        PREPARED,
        PROCESSING,
        PAYMENT_REQUIRES_RETRY,
        PAYMENT_UNSUPPORTED,
        SECURITY_REQUIRES_VCA,
        LOADING,
        SUCCESS
    }

    public enum NavigationTarget {
        BACK,
        RETRY_NEW_PM,
        FINISH
    }

    public enum Action {
        ATTEMPT_PAYMENT_CONFIRMATION,
        ATTEMPT_RETRY_PAYMENT
    }
}
