/*
 * Shows a paid medication order. fetchOrder keeps the prescription and order ids and runs the use
 * case, and the constructor's observer maps each Loading, Success or Error result in
 * fetchOrderResult into orderDetail, the loading flag and the error set. The kept ids let
 * onContextAvailable fetch again after a failure. providerLiveData is filled from outside, and
 * events carries the one-shot CLOSE or SHOW_DETAIL actions.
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
import app.usecase.meds.ConfirmMedsPaymentUseCase;
import app.util.StringResolver;

import com.beldemex.docademic.domain.entities.ListedMedicationProvider;
import com.beldemex.docademic.domain.entities.MedicationOrderDetail;

import java.util.Set;

import javax.inject.Inject;

import kotlin.Pair;

/**
 * The screen shown once an order is paid for: the pharmacy it went to and the order as the
 * backend has it now. From there the order's detail opens, or the screen closes.
 */
public final class MedicationOrderViewModel extends BaseViewModel {
    public final ConfirmMedsPaymentUseCase fetchOrderUseCase;
    public final AnalyticsListener analytics;
    /**
     * Set from outside; the fetch does not touch it.
     */
    public final MutableLiveData<ListedMedicationProvider> providerLiveData = new MutableLiveData<>();
    /**
     * The (prescription id, order id) pair of the last fetch, kept for retries.
     */
    public final MutableLiveData<Pair<String, String>> order = new MutableLiveData<>();
    public final MutableLiveData<Result<Object>> fetchOrderResult = new MutableLiveData<>();
    public final MediatorLiveData<MedicationOrderDetail> orderDetail = new MediatorLiveData<>();
    /**
     * Exposes the base class's error set under this name.
     */
    public final LiveData<Set<HasMessage>> selectedItems = errors;
    public final MutableLiveData<Event<Action>> events = new MutableLiveData<>();

    public enum Action {
        CLOSE,
        SHOW_DETAIL
    }

    public enum OrderError implements HasMessage {
        FETCH_ORDER_ERROR("default_error_message");

        public final String message;

        OrderError(String message) {
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }

    @Inject
    public MedicationOrderViewModel(StringResolver stringResolver, ConfirmMedsPaymentUseCase fetchOrderUseCase,
            AnalyticsListener analytics) {
        super(stringResolver);
        this.fetchOrderUseCase = fetchOrderUseCase;
        this.analytics = analytics;
        // Runs only while orderDetail has an active observer.
        orderDetail.addSource(fetchOrderResult, result -> {
            if (result instanceof Result.Success) {
                hideLoading();
                // A success also clears the fetch error, so the error layout goes away after a
                // successful retry.
                hideError(OrderError.FETCH_ORDER_ERROR);
                orderDetail.setValue((MedicationOrderDetail) ((Result.Success) result).data);
            } else if (result instanceof Result.Error) {
                hideLoading();
                // onContextAvailable looks for this error before it fetches again.
                showError(OrderError.FETCH_ORDER_ERROR);
                postError(((Result.Error) result).exception);
            } else if (result instanceof Result.Loading) {
                showLoading();
            }
        });
    }

    /** Fetches the order of the prescription. */
    public final void fetchOrder(String prescriptionId, String orderId) {
        // Stored before the request so a retry can reuse both ids even when this request fails.
        order.setValue(new Pair<>(prescriptionId, orderId));
        // The same pair is passed to the use case, and its outcome lands in fetchOrderResult.
        fetchOrderUseCase.execute(ViewModelKt.getViewModelScope(this), new Pair<>(prescriptionId, orderId), fetchOrderResult);
    }

    /** Fetches the order again after a failed fetch (the error layout's retry comes here too). */
    @Override
    public void onContextAvailable(Context context) {
        Pair<String, String> ids = order.getValue();
        Set<HasMessage> shown = errors.getValue();
        // Does nothing when no fetch has happened yet or the last one did not fail.
        if (ids != null && shown != null && shown.contains(OrderError.FETCH_ORDER_ERROR)) {
            fetchOrder(ids.getFirst(), ids.getSecond());
        }
    }
}
