/*
 * Creates a RecommendationViewModel on each get call from a string resolver, a
 * RecommendationRepository and a ConfigSource. This is the type RecommendationAdapter holds in its
 * loader field.
 */
package app.factory.recommendation;

import app.config.ConfigSource;
import app.recommendation.RecommendationRepository;
import app.util.StringResolver;

import javax.inject.Provider;

public final class RecommendationLoaderFactory implements Provider {
  public final Provider<StringResolver> stringResolverProvider;

  /**
   * Yields the RecommendationRepository itself, not an API client.
   */
  public final Provider<RecommendationRepository> recommendationApiProvider;

  /**
   * Yields a ConfigSource, whatever the tracker-style name suggests.
   */
  public final Provider<ConfigSource> analyticsTrackerProvider;

  public RecommendationLoaderFactory(Provider<StringResolver> stringResolverProvider, Provider<RecommendationRepository> recommendationApiProvider, Provider<ConfigSource> analyticsTrackerProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.recommendationApiProvider = recommendationApiProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public Object get() {
    return new RecommendationViewModel(stringResolverProvider.get(), recommendationApiProvider.get(), analyticsTrackerProvider.get());
  }
}
