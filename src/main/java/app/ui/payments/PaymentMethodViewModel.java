package app.ui.payments;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.stripe.android.model.Card;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.domain.core.Event;
import app.domain.core.Result;
import app.ui.base.BaseViewModel;
import app.usecase.payment.CreatePaymentMethodUseCase;
import app.util.StringResolver;

/**
 * The new card dialog: whether the typed card is complete, storing it as a payment method and the
 * button state while that runs.
 */
public final class PaymentMethodViewModel extends BaseViewModel {
    public final CreatePaymentMethodUseCase createPaymentMethodUseCase;
    public final AnalyticsListener analyticsHelper;
    public final MutableLiveData<Boolean> isCardValid = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Event<PaymentMethodEvent>> newPaymentMethodEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<ButtonState>> newPaymentMethodViewState = new MutableLiveData<>();
    public final MutableLiveData<Result<Boolean>> createResult = new MutableLiveData<>();
    /** The activity's list of payment methods, fetched again once the card is stored. */
    public PaymentMethodBridgeViewModel paymentMethodBridgeViewModel;

    private final Observer<Result<Boolean>> createObserver = result -> {
        if (result instanceof Result.Loading) {
            newPaymentMethodViewState.setValue(new Event<>(ButtonState.LOADING));
        } else if (result instanceof Result.Success && Boolean.TRUE.equals(((Result.Success<Boolean>) result).data)) {
            newPaymentMethodViewState.setValue(new Event<>(ButtonState.COMPLETED));
            if (paymentMethodBridgeViewModel != null) {
                paymentMethodBridgeViewModel.fetchPaymentMethods();
            }
        } else if (result instanceof Result.Error) {
            newPaymentMethodViewState.setValue(new Event<>(ButtonState.FAILED));
            postError(((Result.Error) result).exception);
        } else {
            newPaymentMethodViewState.setValue(new Event<>(ButtonState.FAILED));
            snackbarMessage.setValue(new Event<>(stringResolver.getString("default_error_message")));
        }
    };

    @Inject
    public PaymentMethodViewModel(StringResolver stringResolver, CreatePaymentMethodUseCase createPaymentMethodUseCase,
            AnalyticsListener analyticsHelper) {
        super(stringResolver);
        this.createPaymentMethodUseCase = createPaymentMethodUseCase;
        this.analyticsHelper = analyticsHelper;
        createResult.observeForever(createObserver);
    }

    /** Stores the card as a new payment method of the patient. */
    public void createPaymentMethod(Card card) {
        createPaymentMethodUseCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(this), card, createResult);
    }

    @Override
    protected void onCleared() {
        createResult.removeObserver(createObserver);
        super.onCleared();
    }

    public enum PaymentMethodEvent {
        /** The add button was tapped: the dialog hands over the typed card. */
        COLLECT_CARD,
        /** Cancel was tapped. */
        DISMISS,
        /** The card is stored and its check animation has played. */
        PAYMENT_METHOD_CREATED
    }

    public enum ButtonState {
        LOADING,
        COMPLETED,
        FAILED
    }
}
