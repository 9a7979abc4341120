/*
 * An observable use case that treats its parameters as a String key. It returns the repository's
 * LiveData of recommendations for that key without transforming it.
 */
package app.recommendation.usecase;

import androidx.lifecycle.LiveData;

import app.domain.core.ObservableUseCase;
import app.recommendation.RecommendationRepository;

import javax.inject.Inject;

public final class ObserveRecommendationsUseCase extends ObservableUseCase{
    @Override
    public LiveData load(java.lang.Object parameters) {
        // A non-String argument throws ClassCastException here. A null argument survives the cast
        // and is passed on as the key.
        String key = (String) parameters;
        return recommendationRepository.observeRecommendations(key);
    }

    public final RecommendationRepository recommendationRepository;


    @Inject
    public ObserveRecommendationsUseCase(RecommendationRepository recommendationRepository) {
        super();
        this.recommendationRepository = recommendationRepository;
    }
}
