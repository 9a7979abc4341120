/*
 * Drives medication checkout through two backend calls and a Stripe confirmation. placeOrder reads
 * the prescription, address and chosen quote from the shared bridge and sends the picked products.
 * The order result's observer stores the order intent, shares its id back to the bridge, and turns
 * the order's saved card into a Stripe PaymentMethod. When there is a card, it calls
 * requestPaymentIntent, whose result becomes paymentIntent. The outcome of confirming that intent
 * with Stripe goes to paymentResultCallback, which logs it and emits PAYMENT_CONFIRMED or
 * PAYMENT_FAILED, while onContextAvailable retries from placeOrder.
 */
package app.ui.medication;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsListener;
import app.domain.core.Event;
import app.domain.core.Result;
import app.ui.base.BaseViewModel;
import app.ui.base.HasMessage;
import app.usecase.meds.OrderMedsPaymentUseCase;
import app.usecase.meds.OrderMedsUseCase;
import app.util.StringResolver;

import com.beldemex.docademic.data.network.entities.OrderPrescriptionParams;
import com.beldemex.docademic.data.network.entities.OrderPrescriptionPaymentParams;
import com.beldemex.docademic.domain.entities.Address;
import com.beldemex.docademic.domain.entities.CreateMedsOrderParams;
import com.beldemex.docademic.domain.entities.CreateMedsPaymentIntentParams;
import com.beldemex.docademic.domain.entities.ListedMedication;
import com.beldemex.docademic.domain.entities.ListedMedicationProvider;
import com.beldemex.docademic.domain.entities.Medication;
import com.beldemex.docademic.domain.entities.MedicationOrderIntent;
import com.beldemex.docademic.domain.entities.MedicationOrderIntentProduct;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.CardBrand;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.StripeIntent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * The medication checkout: the order is placed for the medicines and amounts picked from the
 * chosen pharmacy's quote, which gives its summary and the card it will be paid with; then the
 * payment intent is asked for, and once the terms are accepted the payment is confirmed through
 * Stripe.
 */
public final class CheckoutViewModel extends BaseViewModel {
    public final OrderMedsUseCase orderMedsUseCase;
    public final OrderMedsPaymentUseCase orderMedsPaymentUseCase;
    public final Stripe stripe;
    public final AnalyticsListener analytics;
    /**
     * Must be set before placeOrder or requestPaymentIntent; while it is null, both return without
     * sending a request.
     */
    public MedicationBridgeViewModel2 medicationBridge;
    /**
     * Starts as false, so the terms count as not accepted until the screen sets this value.
     */
    public final MutableLiveData<Boolean> termsAccepted = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Result<Object>> orderResult = new MutableLiveData<>();
    public final MutableLiveData<Result<Object>> paymentResult = new MutableLiveData<>();
    /**
     * Set only from a successful orderResult; holds the order that analytics log once payment
     * succeeds.
     */
    public final MediatorLiveData<MedicationOrderIntent> orderIntent = new MediatorLiveData<>();
    /**
     * A Stripe PaymentMethod built from the order's saved card, or null when the order has none.
     */
    public final MutableLiveData<PaymentMethod> paymentMethod = new MutableLiveData<>();
    /**
     * Reset to null by placeOrder and set again from a successful paymentResult.
     */
    public final MediatorLiveData<PaymentIntent> paymentIntent = new MediatorLiveData<>();
    /**
     * Exposes the base class's error set under this name.
     */
    public final LiveData<Set<HasMessage>> selectedItems = errors;
    /**
     * Wrapped in Event so each payment step is consumed once.
     */
    public final MutableLiveData<Event<PaymentAction>> paymentActions = new MutableLiveData<>();
    public final MutableLiveData<Event<CheckoutAction>> checkoutResult = new MutableLiveData<>();

    /** Steps of the payment. */
    public enum PaymentAction {
        ATTEMPT_CONFIRM_PAYMENT,
        LOADING,
        PAYMENT_CONFIRMED,
        PAYMENT_FAILED
    }

    /** Where the screen goes. */
    public enum CheckoutAction {
        BACK,
        NEW_PAYMENT_METHOD,
        PAYMENT_SUCCESS
    }

    /**
     * Each message is a string key; paymentFailed resolves it through stringResolver.getString.
     */
    public enum CheckoutError implements HasMessage {
        ORDER_ERROR("default_error_message"),
        PAYMENT_ERROR("medication_payment_error");

        public final String message;

        CheckoutError(String message) {
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }

    /** Told the outcome of the Stripe confirmation. */
    public final ApiResultCallback<PaymentIntentResult> paymentResultCallback = new ApiResultCallback<PaymentIntentResult>() {
        @Override
        public void onSuccess(PaymentIntentResult result) {
            // The payment counts as paid only when an intent came back with status Succeeded; a
            // null intent or any other status, such as one still needing customer action, counts
            // as failed.
            boolean paid = result.getIntent() != null && result.getIntent().getStatus() == StripeIntent.Status.Succeeded;
            analytics.logFlag(paid);
            if (paid) {
                MedicationOrderIntent order = orderIntent.getValue();
                // The order intent is logged only when both it and its checkout exist.
                if (order != null && order.getCheckout() != null) {
                    analytics.logOrderIntent(order);
                }
                paymentActions.setValue(new Event<>(PaymentAction.PAYMENT_CONFIRMED));
            } else {
                paymentFailed();
            }
        }

        @Override
        public void onError(Exception e) {
            // A Stripe error is logged and reported the same way as an unpaid result.
            analytics.logFlag(false);
            paymentFailed();
        }
    };

    @Inject
    public CheckoutViewModel(StringResolver stringResolver, OrderMedsUseCase orderMedsUseCase,
            OrderMedsPaymentUseCase orderMedsPaymentUseCase, Stripe stripe, AnalyticsListener analytics) {
        super(stringResolver);
        this.orderMedsUseCase = orderMedsUseCase;
        this.orderMedsPaymentUseCase = orderMedsPaymentUseCase;
        this.stripe = stripe;
        this.analytics = analytics;
        // Runs only while orderIntent is observed; Loading and Error results are passed to
        // onFailure.
        orderIntent.addSource(orderResult, result -> {
            if (result instanceof Result.Success) {
                hideLoading();
                MedicationOrderIntent order = (MedicationOrderIntent) ((Result.Success) result).data;
                orderIntent.setValue(order);
                if (medicationBridge != null) {
                    // Shares the new order's id with the other medication screens.
                    medicationBridge.orderId.setValue(order.getId());
                }
                com.beldemex.docademic.domain.entities.PaymentMethod card = order.getPaymentMethod();
                // The domain card becomes a Stripe PaymentMethod carrying its id, its brand mapped
                // by CardBrand.fromCode, and its last digits.
                paymentMethod.setValue(card == null ? null
                        : new PaymentMethod(card.getId(), new PaymentMethod.Card(CardBrand.fromCode(card.getBrand()), card.getLastDigits())));
                // Without a saved card, no payment intent is requested and paymentMethod stays
                // null.
                if (card != null) {
                    requestPaymentIntent(order.getId(), card.getId());
                }
            } else {
                onFailure(result, CheckoutError.ORDER_ERROR);
            }
        });
        paymentIntent.addSource(paymentResult, result -> {
            if (result instanceof Result.Success) {
                hideLoading();
                paymentIntent.setValue((PaymentIntent) ((Result.Success) result).data);
            } else {
                // A failed payment-intent request is also reported as ORDER_ERROR, so the retry in
                // onContextAvailable places the order again from the start.
                onFailure(result, CheckoutError.ORDER_ERROR);
            }
        });
    }

    /**
     * Handles the non-success results of both requests. Loading shows the loading state; Error
     * hides it, adds the given error and posts the exception; a Success reaching here does
     * nothing.
     */
    private void onFailure(Result<Object> result, HasMessage error) {
        if (result instanceof Result.Loading) {
            showLoading();
        } else if (result instanceof Result.Error) {
            hideLoading();
            showError(error);
            postError(((Result.Error) result).exception);
        }
    }

    /**
     * Emits PAYMENT_FAILED and shows the resolved payment error text as a one-shot snackbar.
     */
    private void paymentFailed() {
        paymentActions.setValue(new Event<>(PaymentAction.PAYMENT_FAILED));
        snackbarMessage.setValue(new Event<>(stringResolver.getString(CheckoutError.PAYMENT_ERROR.message)));
    }

    /**
     * Places the order for the medicines picked (those enabled, in their amounts) from the chosen
     * quote, to be delivered to the address of the medication flow.
     */
    public final void placeOrder() {
        if (medicationBridge == null) {
            return;
        }
        String prescriptionId = medicationBridge.prescriptionId.getValue();
        Address address = medicationBridge.address.getValue();
        ListedMedicationProvider provider = medicationBridge.selectedProvider.getValue();
        // If any piece is missing, the call ends silently, with no loading state or error shown.
        if (prescriptionId == null || address == null || provider == null || provider.getMedications() == null) {
            return;
        }
        List<MedicationOrderIntentProduct> products = new ArrayList<>();
        for (ListedMedication listed : provider.getMedications()) {
            // Only enabled medicines with a positive amount are ordered. For example, A enabled
            // with 2, B enabled with 0 and C disabled with 1 give one product: A, amount 2, at its
            // listed price. If none qualify, the order is still sent with an empty list.
            if (listed.isEnabled() && listed.getAmount() > 0) {
                Medication medication = listed.getMedication();
                products.add(new MedicationOrderIntentProduct(medication.getId(), medication.getName(), listed.getAmount(), medication.getPrice()));
            }
        }
        // Cleared first so a retry only repeats if this attempt fails as well.
        hideError(CheckoutError.ORDER_ERROR);
        // Drops the previous intent so none from an earlier attempt remains while the new order is
        // pending.
        paymentIntent.setValue(null);
        // The order is addressed to the chosen quote's provider and the address id; the outcome
        // lands in orderResult.
        orderMedsUseCase.execute(ViewModelKt.getViewModelScope(this), new CreateMedsOrderParams(prescriptionId,
                new OrderPrescriptionParams(provider.getProvider().getId(), address.getId(), products)), orderResult);
    }

    /** Asks for the payment intent of the order, to be paid with the card. */
    public final void requestPaymentIntent(String orderId, String paymentMethodId) {
        // Needs the prescription id from the bridge; without it, no request is made and
        // paymentIntent keeps its current value.
        String prescriptionId = medicationBridge != null ? medicationBridge.prescriptionId.getValue() : null;
        if (prescriptionId == null) {
            return;
        }
        // Also called by the orderResult observer right after an order with a saved card is
        // created.
        orderMedsPaymentUseCase.execute(ViewModelKt.getViewModelScope(this), new CreateMedsPaymentIntentParams(prescriptionId,
                orderId, new OrderPrescriptionPaymentParams(paymentMethodId)), paymentResult);
    }

    /** Places the order again after a failure (the error layout's retry comes here too). */
    @Override
    public void onContextAvailable(Context context) {
        // Only an ORDER_ERROR in the error set triggers placeOrder, which sends a new create-order
        // request rather than reusing the last order.
        Set<HasMessage> shown = errors.getValue();
        if (shown != null && shown.contains(CheckoutError.ORDER_ERROR)) {
            placeOrder();
        }
    }
}
