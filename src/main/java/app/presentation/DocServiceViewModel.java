/*
 * Holds the rate and skip use cases with one result holder for each, and routes both holders
 * through a single handler into the base view model's loading and error state.
 */
package app.presentation;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.assist.usecase.FinishAssistUseCase;
import app.assist.usecase.RateAssistUseCase;
import app.domain.core.Result;
import app.ui.base.BaseViewModel;
import app.util.StringResolver;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The rating screen: the patient scores the finished assist, with an optional comment, or skips
 * the rating. Either way the assist ends.
 */
public final class DocServiceViewModel extends BaseViewModel {
    public final RateAssistUseCase rateAssistUseCase;
    public final FinishAssistUseCase skipRateUseCase;
    public final AnalyticsListener analytics;

    /** The score and the comment being written. */
    public final ServiceFilterState rateForm = new ServiceFilterState();
    /** The activity's assist view model, set by the rating screen before use. */
    public AssistBridgeViewModel assistBridgeViewModel;
    /**
     * Both results go through onResult, so a rating and a skip share one loading flag and one
     * error path.
     */
    public final MutableLiveData<Result<Boolean>> onRateResult = new MutableLiveData<>();
    public final MutableLiveData<Result<Unit>> onSkipResult = new MutableLiveData<>();

    @Inject
    public DocServiceViewModel(StringResolver stringResolver, RateAssistUseCase rateAssistUseCase,
                               FinishAssistUseCase skipRateUseCase, AnalyticsListener analytics) {
        super(stringResolver);
        Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
        Intrinsics.checkNotNullParameter(rateAssistUseCase, "rateAssistUseCase");
        Intrinsics.checkNotNullParameter(skipRateUseCase, "skipRateUseCase");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.rateAssistUseCase = rateAssistUseCase;
        this.skipRateUseCase = skipRateUseCase;
        this.analytics = analytics;
        // As sources of the errors mediator, these results reach onResult only while errors has an
        // active observer.
        errors.addSource(onRateResult, this::onResult);
        errors.addSource(onSkipResult, this::onResult);
    }

    /**
     * Loading shows the spinner, and Success and Error hide it. An Error also posts its exception,
     * and any other result is ignored.
     */
    private void onResult(Result<?> result) {
        if (result instanceof Result.Loading) {
            showLoading();
        } else if (result instanceof Result.Success) {
            hideLoading();
        } else if (result instanceof Result.Error) {
            hideLoading();
            postError(((Result.Error) result).exception);
        }
    }
}
