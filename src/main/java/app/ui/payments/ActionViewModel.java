package app.ui.payments;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.beldemex.docademic.domain.entities.PaymentMethod;

import java.util.List;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.domain.core.Event;
import app.domain.core.Result;
import app.ui.base.BaseViewModel;
import app.usecase.payment.DeletePaymentMethodUseCase;
import app.usecase.payment.SavePaymentMethodUseCase;
import app.util.StringResolver;

/**
 * The payment methods screen: the list it shows (taken from the activity's bridge view model),
 * going back, adding a card and deleting a method by swipe.
 */
public final class ActionViewModel extends BaseViewModel {
    public final SavePaymentMethodUseCase savePaymentMethodUseCase;
    public final DeletePaymentMethodUseCase deletePaymentMethodUseCase;
    public final AnalyticsListener analyticsHelper;
    public final MutableLiveData<List<PaymentMethod>> paymentMethods = new MutableLiveData<>();
    public final MutableLiveData<Event<PaymentMethodsNavigation>> navigation = new MutableLiveData<>();
    public final MutableLiveData<Result<Boolean>> deleteResult = new MutableLiveData<>();
    /** Asks for the list again: after a delete, done or refused, and on a retry. */
    public final MediatorLiveData<Event<Boolean>> paymentMethodsChanged = new MediatorLiveData<>();

    @Inject
    public ActionViewModel(StringResolver stringResolver, SavePaymentMethodUseCase savePaymentMethodUseCase,
            DeletePaymentMethodUseCase deletePaymentMethodUseCase, AnalyticsListener analyticsHelper) {
        super(stringResolver);
        this.savePaymentMethodUseCase = savePaymentMethodUseCase;
        this.deletePaymentMethodUseCase = deletePaymentMethodUseCase;
        this.analyticsHelper = analyticsHelper;
        paymentMethodsChanged.addSource(deleteResult, this::onChangeResult);
    }

    private void onChangeResult(Result<Boolean> result) {
        if (result instanceof Result.Loading) {
            showLoading();
        } else if (result instanceof Result.Error) {
            hideLoading();
            postError(((Result.Error) result).exception);
            // The list is fetched again so a swiped row that was not deleted comes back.
            paymentMethodsChanged.setValue(new Event<>(Boolean.FALSE));
        } else if (result instanceof Result.Success) {
            hideLoading();
            paymentMethodsChanged.setValue(new Event<>(Boolean.TRUE));
        }
    }

    /** The error view's retry: a failed list is fetched again. */
    @Override
    public void onContextAvailable(android.content.Context context) {
        if (errors.getValue().contains(PaymentMethodBridgeViewModel.PaymentMethodBridgeError.GET_PAYMENT_METHODS_ERROR)) {
            paymentMethodsChanged.setValue(new Event<>(Boolean.FALSE));
        }
    }

    public enum PaymentMethodsNavigation {
        NAVIGATE_BACK,
        NAVIGATE_TO_NEW_PAYMENT_METHOD
    }
}
