/*
 * Loads a prescription and its past orders with two separate requests keyed by the same id. load
 * starts both requests, and each result LiveData is observed by a mediator that stores its data.
 * Each observer then hands the result to onResult, which shares one loading flag and one error
 * between the two requests. submitEnabled takes the config flag once, at construction. The id kept
 * in prescriptionId lets onContextAvailable repeat both loads after a failure.
 */
package app.ui.medication;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.config.ConfigSource;
import app.domain.core.Event;
import app.domain.core.Result;
import app.ui.base.BaseViewModel;
import app.ui.base.HasMessage;
import app.usecase.meds.FetchPrescriptionOrdersUseCase;
import app.usecase.meds.FetchPrescriptionUseCase;
import app.util.StringResolver;

import com.beldemex.docademic.domain.entities.PrescriptionItem;
import com.beldemex.docademic.domain.entities.PrescriptionOrder;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Pair;

/**
 * The prescription screen: the prescribed medicines with how much of each is ordered, and the
 * prescription's past orders. Ordering more is offered while the prescription still has medicines
 * to order and medication orders are enabled (Remote Config DOC_MEDS_ENABLED).
 */
public final class ListViewModel extends BaseViewModel {
    public final FetchPrescriptionUseCase fetchPrescriptionUseCase;
    public final FetchPrescriptionOrdersUseCase fetchPrescriptionOrdersUseCase;
    public final ConfigSource configSource;
    /**
     * Set by load before the requests are sent, so a retry knows which prescription to fetch.
     */
    public final MutableLiveData<String> prescriptionId = new MutableLiveData<>();
    public final MutableLiveData<Result<Object>> prescriptionResult = new MutableLiveData<>();
    public final MutableLiveData<Result<Object>> ordersResult = new MutableLiveData<>();
    /** Whether the prescription still has medicines to order. */
    public final MediatorLiveData<Boolean> canGoBack = new MediatorLiveData<>();
    public final MediatorLiveData<List<PrescriptionItem>> items = new MediatorLiveData<>();
    public final MediatorLiveData<List<PrescriptionOrder>> orders = new MediatorLiveData<>();
    /**
     * Read from configSource once in the constructor; later config changes do not reach it here.
     */
    public final MutableLiveData<Boolean> submitEnabled;
    public final LiveData<Set<HasMessage>> selectedItems = errors;
    public final MutableLiveData<Event<ListAction>> events = new MutableLiveData<>();

    public enum ListAction {
        BACK,
        GO_TO_PROVIDER_LIST
    }

    public enum ListError implements HasMessage {
        FETCH_PRESCRIPTION_ERROR("default_error_message");

        public final String message;

        ListError(String message) {
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }

    @Inject
    public ListViewModel(StringResolver stringResolver, FetchPrescriptionUseCase fetchPrescriptionUseCase,
            FetchPrescriptionOrdersUseCase fetchPrescriptionOrdersUseCase, ConfigSource configSource) {
        super(stringResolver);
        this.fetchPrescriptionUseCase = fetchPrescriptionUseCase;
        this.fetchPrescriptionOrdersUseCase = fetchPrescriptionOrdersUseCase;
        this.configSource = configSource;
        this.submitEnabled = new MutableLiveData<>(configSource.getBoolean("DOC_MEDS_ENABLED"));
        // A successful prescription result is a pair: its Boolean goes to canGoBack and its item
        // list goes to items. For example, (true, two items) shows two items with canGoBack true.
        canGoBack.addSource(prescriptionResult, result -> {
            if (result instanceof Result.Success) {
                Pair<Boolean, List<PrescriptionItem>> prescription = (Pair<Boolean, List<PrescriptionItem>>) ((Result.Success) result).data;
                canGoBack.setValue(prescription.getFirst());
                items.setValue(prescription.getSecond());
            }
            // Called for every result, success included, so each response updates the loading
            // state.
            onResult(result);
        });
        orders.addSource(ordersResult, result -> {
            if (result instanceof Result.Success) {
                orders.setValue((List<PrescriptionOrder>) ((Result.Success) result).data);
            }
            onResult(result);
        });
    }

    /**
     * Shared by both requests, so whichever result arrives last sets the loading flag. Loading can
     * therefore hide while the other request is still running, and a failure of either request
     * shows the same error.
     */
    private void onResult(Result<Object> result) {
        if (result instanceof Result.Loading) {
            showLoading();
        } else if (result instanceof Result.Error) {
            hideLoading();
            showError(ListError.FETCH_PRESCRIPTION_ERROR);
            postError(((Result.Error) result).exception);
        } else {
            hideLoading();
        }
    }

    /** Loads the prescription and its orders. */
    public final void load(String id) {
        prescriptionId.setValue(id);
        // Cleared first so a retry only repeats if this load fails again.
        hideError(ListError.FETCH_PRESCRIPTION_ERROR);
        fetchPrescriptionUseCase.execute(ViewModelKt.getViewModelScope(this), id, prescriptionResult);
        // Uses the same id as the prescription request; its outcome lands in ordersResult.
        fetchPrescriptionOrdersUseCase.execute(ViewModelKt.getViewModelScope(this), id, ordersResult);
    }

    /** Loads again after a failed load (the error layout's retry comes here too). */
    @Override
    public void onContextAvailable(Context context) {
        String id = prescriptionId.getValue();
        Set<HasMessage> shown = errors.getValue();
        // Reloads both the prescription and its orders, but only when an id is held and the load
        // error is in the error set.
        if (id != null && shown != null && shown.contains(ListError.FETCH_PRESCRIPTION_ERROR)) {
            load(id);
        }
    }
}
