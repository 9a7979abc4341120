/*
 * An asynchronous use case that ignores its parameters and starts the repository's recommendation
 * sync. The caller's continuation goes straight through, so the suspending repository call resumes
 * the caller directly.
 */
package app.recommendation.usecase;

import app.domain.core.AsyncUseCase;
import app.recommendation.RecommendationRepository;

import javax.inject.Inject;

public final class GetRecommendationsUseCase extends AsyncUseCase{
    @Override
    public java.lang.Object execute(java.lang.Object parameters, kotlin.coroutines.Continuation continuation) {
        // Because parameters is never read, callers may pass null. Whatever the repository
        // returns, including a suspension marker, is returned unchanged.
        return recommendationRepository.syncRecommendations(continuation);
    }

    public final RecommendationRepository recommendationRepository;

    @Inject
    public GetRecommendationsUseCase(RecommendationRepository recommendationRepository) {
        super();
        this.recommendationRepository = recommendationRepository;
    }
}
