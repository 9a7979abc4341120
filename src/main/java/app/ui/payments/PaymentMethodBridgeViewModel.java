package app.ui.payments;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.beldemex.docademic.domain.entities.PaymentMethod;

import java.util.List;

import javax.inject.Inject;

import app.domain.core.Result;
import app.ui.base.BaseViewModel;
import app.ui.base.HasMessage;
import app.usecase.payment.GetPaymentMethodsUseCase;
import app.util.StringResolver;

/**
 * The patient's stored payment methods, shared by the activity's screens: the list screen shows
 * them and the new-card dialog asks for a fresh list once a card is added.
 */
public final class PaymentMethodBridgeViewModel extends BaseViewModel {
    public final GetPaymentMethodsUseCase getPaymentMethodsUseCase;
    public final MutableLiveData<Result<List<PaymentMethod>>> paymentMethodsResult = new MutableLiveData<>();
    public final MediatorLiveData<List<PaymentMethod>> paymentMethods = new MediatorLiveData<>();

    @Inject
    public PaymentMethodBridgeViewModel(StringResolver stringResolver, GetPaymentMethodsUseCase getPaymentMethodsUseCase) {
        super(stringResolver);
        this.getPaymentMethodsUseCase = getPaymentMethodsUseCase;
        // Success publishes the list; an error keeps the last list and shows the error.
        paymentMethods.addSource(paymentMethodsResult, result -> {
            PaymentMethodBridgeError error = PaymentMethodBridgeError.GET_PAYMENT_METHODS_ERROR;
            if (result instanceof Result.Success) {
                hideLoading();
                hideError(error);
                paymentMethods.setValue(((Result.Success<List<PaymentMethod>>) result).data);
            } else if (result instanceof Result.Error) {
                hideLoading();
                showError(error);
            } else if (result instanceof Result.Loading) {
                showLoading();
            }
        });
        fetchPaymentMethods();
    }

    /** Asks the backend for the stored payment methods again. */
    public void fetchPaymentMethods() {
        getPaymentMethodsUseCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, paymentMethodsResult);
    }

    public enum PaymentMethodBridgeError implements HasMessage {
        GET_PAYMENT_METHODS_ERROR("default_error_message");

        public final String messageKey;

        PaymentMethodBridgeError(String messageKey) {
            this.messageKey = messageKey;
        }

        @Override
        public String getMessage() {
            return this.messageKey;
        }
    }
}
