/*
 * Creates a RecommendationBridgeViewModel on each get call from a string resolver and a use case
 * that observes recommendations by state.
 */
package app.factory.recommendation;

import app.recommendation.usecase.ObserveRecommendationsByStateUseCase;
import app.util.StringResolver;

import javax.inject.Provider;

public final class RecommendationDataFactory implements Provider {
  public final Provider<StringResolver> stringResolverProvider;

  /**
   * Yields ObserveRecommendationsByStateUseCase, not a repository, whatever the field name says.
   */
  public final Provider<ObserveRecommendationsByStateUseCase> recommendationRepositoryProvider;

  public RecommendationDataFactory(Provider<StringResolver> stringResolverProvider, Provider<ObserveRecommendationsByStateUseCase> recommendationRepositoryProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.recommendationRepositoryProvider = recommendationRepositoryProvider;
  }

  @Override
  public Object get() {
    // Both providers are resolved on every call, so sharing depends on their scoping.
    return new RecommendationBridgeViewModel(stringResolverProvider.get(), recommendationRepositoryProvider.get());
  }
}
