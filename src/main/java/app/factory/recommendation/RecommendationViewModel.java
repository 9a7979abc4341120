/*
 * Builds the paged list once, in the constructor, from the repository's result, which also carries
 * network errors. Each network error shows GET_RECOMMENDATIONS_ERROR and posts the exception
 * through the inherited errors mediator. recommend hides that error and invalidates the current
 * data source so paging loads again.
 */
package app.factory.recommendation;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.beldemex.docademic.domain.entities.Recommendation;
import com.beldemex.docademic.domain.entities.RecommendationResult;

import javax.inject.Inject;

import app.config.ConfigSource;
import app.domain.core.Event;
import app.recommendation.RecommendationRepository;
import app.ui.base.BaseViewModel;
import app.ui.base.HasMessage;
import app.util.StringResolver;

/**
 * The patient's recommendations, paged from the local store, which fetches more from the backend
 * as the list nears its end.
 */
public final class RecommendationViewModel extends BaseViewModel {
    public final RecommendationRepository recommendationRepository;
    public final ConfigSource configSource;
    public final LiveData<PagedList<Recommendation>> recommendations;
    /** Whether a recommendation's prescription is shown, which needs the medication service. */
    public final MutableLiveData<Boolean> isVisible;
    public final MutableLiveData<Event<Action.Step>> navigation = new MutableLiveData<>();

    @Inject
    public RecommendationViewModel(StringResolver stringResolver, RecommendationRepository recommendationRepository,
            ConfigSource configSource) {
        super(stringResolver);
        this.recommendationRepository = recommendationRepository;
        this.configSource = configSource;
        // Read once from remote config at construction.
        this.isVisible = new MutableLiveData<>(configSource.getBoolean("DOC_MEDS_ENABLED"));
        // Tied to the view model's scope, so loading stops when the view model is cleared.
        RecommendationResult result = recommendationRepository.loadRecommendations(androidx.lifecycle.ViewModelKt.getViewModelScope(this));
        this.recommendations = result.getData();
        // Added as a source of errors, so network errors are handled only while errors has an
        // observer.
        errors.addSource(result.getNetworkErrors(), exception -> {
            showError(RecommendationError.GET_RECOMMENDATIONS_ERROR);
            postError(exception);
        });
    }

    /** Fetches the recommendations again after a failed fetch. */
    public void recommend(Context context) {
        // The error is hidden even when no list exists yet to reload.
        hideError(RecommendationError.GET_RECOMMENDATIONS_ERROR);
        PagedList<Recommendation> list = recommendations.getValue();
        // Before the first page arrives there is no list, so nothing is invalidated.
        if (list != null) {
            list.getDataSource().invalidate();
        }
    }

    /**
     * Only a namespace for Step; the private constructor keeps it from being created.
     */
    public static final class Action {
        private Action() {
        }

        public enum Step {
            BACK
        }
    }

    public enum RecommendationError implements HasMessage {
        GET_RECOMMENDATIONS_ERROR("default_error_message");

        public final String messageKey;

        RecommendationError(String messageKey) {
            this.messageKey = messageKey;
        }

        @Override
        public String getMessage() {
            return this.messageKey;
        }
    }
}
