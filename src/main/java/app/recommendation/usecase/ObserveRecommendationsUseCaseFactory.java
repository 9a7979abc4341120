/*
 * Creates a new ObserveRecommendationsUseCase on each get() call. The repository is pulled from
 * the provider lazily at that call, and the instance is returned as a raw Object the caller must
 * cast.
 */
package app.recommendation.usecase;

import app.recommendation.RecommendationRepository;

import javax.inject.Provider;

public final class ObserveRecommendationsUseCaseFactory implements Provider {
    public final Provider<RecommendationRepository> recommendationRepositoryProvider;

    public ObserveRecommendationsUseCaseFactory(Provider<RecommendationRepository> provider) {
        this.recommendationRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        return new ObserveRecommendationsUseCase(this.recommendationRepositoryProvider.get());
    }
}
