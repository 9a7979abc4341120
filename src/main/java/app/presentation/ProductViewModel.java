package app.presentation;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.assist.usecase.CancelAssistUseCase;
import app.domain.core.Result;
import app.ui.base.BaseViewModel;
import app.util.StringResolver;
import kotlin.jvm.internal.Intrinsics;

/**
 * The queue screen: the patient waits for a doctor, with the place in the queue, and may cancel
 * the request.
 */
public final class ProductViewModel extends BaseViewModel {
    public final CancelAssistUseCase cancelUseCase;
    public final AnalyticsListener analytics;

    /** The activity's assist view model, set by the queue screen before use. */
    public AssistBridgeViewModel assistBridgeViewModel;
    /** Result of the last cancel; once it succeeds the stored assist is back to NORMAL. */
    public final MutableLiveData<Result<Boolean>> cancelCallback = new MutableLiveData<>();

    @Inject
    public ProductViewModel(CancelAssistUseCase cancelUseCase, StringResolver stringResolver, AnalyticsListener analytics) {
        super(stringResolver);
        Intrinsics.checkNotNullParameter(cancelUseCase, "cancelUseCase");
        Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.cancelUseCase = cancelUseCase;
        this.analytics = analytics;
        errors.addSource(cancelCallback, result -> {
            if (result instanceof Result.Loading) {
                showLoading();
            } else if (result instanceof Result.Success) {
                hideLoading();
            } else if (result instanceof Result.Error) {
                hideLoading();
                postError(((Result.Error) result).exception);
            }
        });
    }
}
