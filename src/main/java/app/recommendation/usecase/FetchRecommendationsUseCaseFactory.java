/*
 * Builds a new FetchRecommendationUseCase on each get() call. It resolves the repository from the
 * injected provider at that moment, and because the Provider type is raw, callers receive an
 * Object they must cast.
 */
package app.recommendation.usecase;

import app.recommendation.RecommendationRepository;

import javax.inject.Provider;

public final class FetchRecommendationsUseCaseFactory implements Provider{
    public final Provider<RecommendationRepository> recommendationRepositoryProvider;

    public FetchRecommendationsUseCaseFactory(Provider<RecommendationRepository> provider) {
        this.recommendationRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        // Nothing is cached here, so two get() calls always construct two separate use case
        // objects.
        return new FetchRecommendationUseCase(this.recommendationRepositoryProvider.get());
    }
}
