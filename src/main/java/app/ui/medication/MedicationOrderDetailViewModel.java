/*
 * Loads one medication order's detail and exposes it both whole and as a list of order products.
 * retryFetchDetail reads the order and prescription ids from the bridge view model and runs the
 * use case with fetchOrderDetailResult as its output. A mediator observer turns each Result into
 * loading, error or data state. medicationOrderList is mapped from medicationOrderDetail, so it
 * follows every new detail. medicationBridgeViewModel must be assigned before retryFetchDetail
 * runs, including the call made from onContextAvailable.
 */
package app.ui.medication;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.domain.core.Event;
import app.domain.core.Result;
import app.ui.base.BaseViewModel;
import app.ui.base.HasMessage;
import app.usecase.meds.ConfirmMedsPaymentUseCase;
import app.util.StringResolver;

import com.beldemex.docademic.domain.entities.ListedMedicationOrderProduct;
import com.beldemex.docademic.domain.entities.MedicationOrderDetail;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public final class MedicationOrderDetailViewModel extends BaseViewModel {

    public final LiveData<List<ListedMedicationOrderProduct>> medicationOrderList;
    /**
     * Set only by the result observer registered in the constructor. That source is observed only
     * while this mediator has active observers, and observing medicationOrderList also activates
     * it.
     */
    public final androidx.lifecycle.MediatorLiveData<MedicationOrderDetail> medicationOrderDetail;
    /**
     * Unset after construction; supplies the two ids retryFetchDetail needs.
     */
    public MedicationBridgeViewModel2 medicationBridgeViewModel;
    public final androidx.lifecycle.MutableLiveData<Result<MedicationOrderDetail>> fetchOrderDetailResult;
    public final androidx.lifecycle.MutableLiveData<Event<DetailEvent>> orderDetailEvent;

    public enum DetailEvent {
        BACK
    }

    /**
     * Key placed in the view model's error handling so a failed detail fetch can be told apart
     * from other errors.
     */
    public enum DetailErrorType implements HasMessage {

        FETCH_DETAIL_ERROR("default_error_message");

        DetailErrorType(String message) {
            this.message = message;
        }

        public final String message;

        @Override
        public String getMessage() {
            return message;
        }

    }

    @Override
    public void onContextAvailable(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

        // Retry only when the first pending error is the failed detail fetch
        Set<HasMessage> set = errors.getValue();
        // elementAtOrNull takes the set's first element in iteration order; a null or empty set
        // yields null and no retry.
        if ((set != null ? (HasMessage) kotlin.collections.CollectionsKt.elementAtOrNull(set, 0) : null) == DetailErrorType.FETCH_DETAIL_ERROR) {
            retryFetchDetail();
        }

    }

    public final ConfirmMedsPaymentUseCase fetchOrderDetailUseCase;
    public final void retryFetchDetail() {

        // If either id LiveData has no value, the fetch is skipped and no loading state is shown.
        String fetchId = medicationBridgeViewModel.orderId.getValue();
        if (fetchId != null) {
            String userId = medicationBridgeViewModel.prescriptionId.getValue();
            if (userId != null) {
                // The pair puts the prescription id first and the order id second.
                fetchOrderDetailUseCase.execute(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                        new kotlin.Pair<>(userId, fetchId),
                        (androidx.lifecycle.MutableLiveData) fetchOrderDetailResult
                );
            }
        }

    }

    @Inject
    public MedicationOrderDetailViewModel(StringResolver stringResolver, ConfirmMedsPaymentUseCase fetchOrderDetailUseCase) {

        super(stringResolver);

        this.fetchOrderDetailUseCase = fetchOrderDetailUseCase;

        this.medicationOrderDetail = new androidx.lifecycle.MediatorLiveData<>();
        // map calls OrderProductMapper only for values the detail emits, so the list stays empty
        // until a detail arrives.
        LiveData<List<ListedMedicationOrderProduct>> mediatorOrderProducts = androidx.lifecycle.Transformations.map(this.medicationOrderDetail, new OrderProductMapper<>());
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(mediatorOrderProducts, "Transformations.map(this) { transform(it) }");
        this.medicationOrderList = mediatorOrderProducts;

        this.fetchOrderDetailResult = new androidx.lifecycle.MutableLiveData<>();

        this.orderDetailEvent = new androidx.lifecycle.MutableLiveData<>();

        // Every Result written to fetchOrderDetailResult passes through this observer before it
        // reaches the detail.
        this.medicationOrderDetail.addSource(this.fetchOrderDetailResult, new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object value) {
                Result result = (Result) value;
                HasMessage errorType = DetailErrorType.FETCH_DETAIL_ERROR;
                if (result instanceof Result.Success) {
                    // Success clears the fetch error and loading, then publishes the data to
                    // medicationOrderDetail and, through the map, to medicationOrderList.
                    MedicationOrderDetailViewModel.this.hideError(errorType);
                    MedicationOrderDetailViewModel.this.hideLoading();
                    MedicationOrderDetailViewModel.this.medicationOrderDetail.setValue(((Result.Success<MedicationOrderDetail>) result).data);
                } else if (result instanceof Result.Error) {
                    // Error shows the fetch error, clears loading and passes the exception to
                    // postError; medicationOrderDetail keeps its previous value.
                    MedicationOrderDetailViewModel.this.showError(errorType);
                    MedicationOrderDetailViewModel.this.hideLoading();
                    MedicationOrderDetailViewModel.this.postError(((Result.Error) result).exception);
                } else if (result instanceof Result.Loading) {
                    MedicationOrderDetailViewModel.this.showLoading();
                }
            }
        });

    }

}
