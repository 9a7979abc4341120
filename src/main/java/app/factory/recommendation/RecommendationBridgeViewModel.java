package app.factory.recommendation;

import androidx.lifecycle.LiveData;

import javax.inject.Inject;

import app.domain.core.Result;
import app.recommendation.usecase.ObserveRecommendationsByStateUseCase;
import app.ui.base.BaseViewModel;
import app.util.StringResolver;

/**
 * How many recommendations the patient has not seen yet, for the badges of the home screen and
 * the menu.
 */
public final class RecommendationBridgeViewModel extends BaseViewModel {
    public final ObserveRecommendationsByStateUseCase observeRecommendationsByStateUseCase;
    public final LiveData<Integer> recommendationCount;

    @Inject
    public RecommendationBridgeViewModel(StringResolver stringResolver,
            ObserveRecommendationsByStateUseCase observeRecommendationsByStateUseCase) {
        super(stringResolver);
        this.observeRecommendationsByStateUseCase = observeRecommendationsByStateUseCase;
        // A failed count reads as none unseen.
        this.recommendationCount = androidx.lifecycle.Transformations.map(observeRecommendationsByStateUseCase.observe(null),
                result -> result instanceof Result.Success ? (Integer) ((Result.Success<?>) result).data : Integer.valueOf(0));
    }
}
