/*
 * Produces a new ObserveRecommendationsByStateUseCase on each get() call. Each instance is built
 * from whatever repository the injected provider supplies at that call, and the result comes back
 * as an untyped Object.
 */
package app.recommendation.usecase;

import app.recommendation.RecommendationRepository;

import javax.inject.Provider;

public final class ObserveRecommendationsByStateUseCaseFactory implements Provider{
    public final Provider<RecommendationRepository> recommendationRepositoryProvider;

    public ObserveRecommendationsByStateUseCaseFactory(Provider<RecommendationRepository> provider) {
        this.recommendationRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        return new ObserveRecommendationsByStateUseCase(this.recommendationRepositoryProvider.get());
    }
}
