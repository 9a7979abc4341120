/*
 * Constructs a new GetRecommendationsUseCase on each get() call. It asks the repository provider
 * for an instance at that call rather than once at construction, and it returns the result as a
 * raw Object.
 */
package app.recommendation.usecase;

import app.recommendation.RecommendationRepository;

import javax.inject.Provider;

public final class GetRecommendationsUseCaseFactory implements Provider{

    public final Provider<RecommendationRepository> recommendationRepositoryProvider;


    public GetRecommendationsUseCaseFactory(Provider<RecommendationRepository> provider) {
        this.recommendationRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        return new GetRecommendationsUseCase(this.recommendationRepositoryProvider.get());
    }
}
