/*
 * An observable use case whose load hands back the repository's unseen-count LiveData directly. No
 * mapping or filtering is applied, so observers see exactly what the repository emits.
 */
package app.recommendation.usecase;

import androidx.lifecycle.LiveData;

import app.domain.core.ObservableUseCase;
import app.recommendation.RecommendationRepository;

import javax.inject.Inject;

public final class ObserveRecommendationsByStateUseCase extends ObservableUseCase{
    @Override
    public LiveData load(java.lang.Object parameters) {
        // parameters is never read, so any argument, null included, yields the same repository
        // LiveData.
        return this.recommendationRepository.observeUnseenCount();
    }

    public final RecommendationRepository recommendationRepository;

    @Inject
    public ObserveRecommendationsByStateUseCase(RecommendationRepository recommendationRepository) {
        super();
        this.recommendationRepository = recommendationRepository;
    }

}
