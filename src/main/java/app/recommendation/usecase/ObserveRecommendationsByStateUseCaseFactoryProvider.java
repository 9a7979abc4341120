/*
 * Produces a new SetRecommendationSeenUseCase on each get() call. Each instance is wired with the
 * repository the injected provider returns at that moment.
 */
package app.recommendation.usecase;

import app.recommendation.RecommendationRepository;

import javax.inject.Provider;

public final class ObserveRecommendationsByStateUseCaseFactoryProvider implements Provider{
    public final Provider<RecommendationRepository> recommendationRepositoryProvider;

    public ObserveRecommendationsByStateUseCaseFactoryProvider(Provider<RecommendationRepository> provider) {
        this.recommendationRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        // The Object returned is a SetRecommendationSeenUseCase, so a caller must cast to that
        // class.
        return new SetRecommendationSeenUseCase(this.recommendationRepositoryProvider.get());
    }
}
