/*
 * Builds a new RecommendationAdapter on each get call from an injected string resolver and text
 * formatter.
 */
package app.factory.recommendation;

import app.util.RecommendationTextFormatter;
import app.util.StringResolver;

import javax.inject.Provider;

public final class RecommendationAdapterFactory implements Provider {
  public final Provider<StringResolver> stringResolverProvider;

  public final Provider<RecommendationTextFormatter> recommendationTextFormatterProvider;

  public RecommendationAdapterFactory(Provider<StringResolver> stringResolverProvider, Provider<RecommendationTextFormatter> recommendationTextFormatterProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.recommendationTextFormatterProvider = recommendationTextFormatterProvider;
  }

  @Override
  public Object get() {
    // Each call returns a separate adapter, so per-adapter state such as the loader field is not
    // shared between instances.
    return new RecommendationAdapter(stringResolverProvider.get(), recommendationTextFormatterProvider.get());
  }
}
