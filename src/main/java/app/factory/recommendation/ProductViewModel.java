/*
 * Shows one recommendation from two sources joined in the recommendation mediator. load swaps in
 * the store's LiveData for the given id and shows its values, and an unseen one is marked seen
 * through the seen use case. The same call starts the backend fetch, whose results only drive the
 * loading and error state. showMedsButton is read from remote config once, at construction.
 */
package app.factory.recommendation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.beldemex.docademic.domain.entities.Recommendation;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.config.ConfigSource;
import app.domain.core.Event;
import app.domain.core.Result;
import app.recommendation.usecase.FetchRecommendationUseCase;
import app.recommendation.usecase.ObserveRecommendationsUseCase;
import app.recommendation.usecase.SetRecommendationSeenUseCase;
import app.ui.base.BaseViewModel;
import app.ui.base.HasMessage;
import app.util.RecommendationTextFormatter;
import app.util.ShareSource;
import app.util.StringResolver;

/**
 * One recommendation, as the local store has it and fresh from the backend; opening it marks it
 * seen. From here the patient shares it or goes to its prescription.
 */
public final class ProductViewModel extends BaseViewModel {
    public final RecommendationTextFormatter formatter;
    public final ObserveRecommendationsUseCase observeRecommendationsUseCase;
    public final FetchRecommendationUseCase fetchRecommendationUseCase;
    public final SetRecommendationSeenUseCase setRecommendationSeenUseCase;
    public final ShareSource shareSource;
    public final AnalyticsListener analytics;
    public final ConfigSource configSource;
    public final MediatorLiveData<Recommendation> recommendation = new MediatorLiveData<>();
    public final MutableLiveData<Result<Recommendation>> fetchResult = new MutableLiveData<>();
    /**
     * Receives the outcome of marking a recommendation seen; nothing here observes it.
     */
    public final MutableLiveData<Result<Boolean>> seenResult = new MutableLiveData<>();
    /** Whether the prescription can be ordered, which needs the medication service. */
    public final MutableLiveData<Boolean> showMedsButton;
    public final MutableLiveData<Event<RecommendationAction>> actionEvent = new MutableLiveData<>();
    /**
     * Held so a later load can detach the previous id's source.
     */
    private LiveData<Result<Recommendation>> stored;

    @Inject
    public ProductViewModel(StringResolver stringResolver, RecommendationTextFormatter formatter,
            ObserveRecommendationsUseCase observeRecommendationsUseCase, FetchRecommendationUseCase fetchRecommendationUseCase,
            SetRecommendationSeenUseCase setRecommendationSeenUseCase, ShareSource shareSource,
            AnalyticsListener analytics, ConfigSource configSource) {
        super(stringResolver);
        this.formatter = formatter;
        this.observeRecommendationsUseCase = observeRecommendationsUseCase;
        this.fetchRecommendationUseCase = fetchRecommendationUseCase;
        this.setRecommendationSeenUseCase = setRecommendationSeenUseCase;
        this.shareSource = shareSource;
        this.analytics = analytics;
        this.configSource = configSource;
        // Read once; a later change in the remote config does not update the button.
        this.showMedsButton = new MutableLiveData<>(configSource.getBoolean("DOC_MEDS_ENABLED"));
        // The fetch stores the recommendation, which then reaches the screen from the store.
        recommendation.addSource(fetchResult, result -> {
            RecommendationDetailError error = RecommendationDetailError.GET_RECOMMENDATION_ERROR;
            if (result instanceof Result.Loading) {
                showLoading();
            } else if (result instanceof Result.Success) {
                hideLoading();
                hideError(error);
            } else if (result instanceof Result.Error) {
                hideLoading();
                // A stored copy is still shown; without one the error is.
                if (recommendation.getValue() == null) {
                    showError(error);
                }
            }
        });
    }

    /** Shows the recommendation with that id and fetches it fresh from the backend. */
    public void load(String recommendationId) {
        // Without this, updates for the previous id would keep overwriting the recommendation
        // shown for the new one.
        if (stored != null) {
            recommendation.removeSource(stored);
        }
        stored = observeRecommendationsUseCase.observe(recommendationId);
        recommendation.addSource(stored, result -> {
            if (result instanceof Result.Success) {
                Recommendation value = ((Result.Success<Recommendation>) result).data;
                // A Success with no data, or any other result, leaves the shown value unchanged.
                if (value != null) {
                    recommendation.setValue(value);
                    // An already seen recommendation is not marked again.
                    if (!value.getSeen()) {
                        setRecommendationSeenUseCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(this), value, seenResult);
                    }
                }
            }
        });
        // Started after the store source is attached, so a stored copy can show while the fetch
        // runs.
        fetchRecommendationUseCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(this), recommendationId, fetchResult);
    }

    public enum RecommendationAction {
        BACK,
        MEDS,
        SHARE
    }

    /**
     * getMessage returns the key, not resolved text.
     */
    public enum RecommendationDetailError implements HasMessage {
        GET_RECOMMENDATION_ERROR("default_error_message");

        public final String messageKey;

        RecommendationDetailError(String messageKey) {
            this.messageKey = messageKey;
        }

        @Override
        public String getMessage() {
            return this.messageKey;
        }
    }
}
