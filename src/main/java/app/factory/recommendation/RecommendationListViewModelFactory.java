/*
 * Builds a ProductViewModel from eight injected providers covering strings, text formatting,
 * observing, fetching and marking recommendations seen, sharing, analytics and config. Each get
 * call resolves all eight providers and constructs a new view model.
 */
package app.factory.recommendation;

import app.analytics.AnalyticsListener;
import app.config.ConfigSource;
import app.recommendation.usecase.FetchRecommendationUseCase;
import app.recommendation.usecase.ObserveRecommendationsUseCase;
import app.recommendation.usecase.SetRecommendationSeenUseCase;
import app.util.RecommendationTextFormatter;
import app.util.ShareSource;
import app.util.StringResolver;

import javax.inject.Provider;

public final class RecommendationListViewModelFactory implements Provider {
  public final Provider<StringResolver> stringResolverProvider;

  public final Provider<RecommendationTextFormatter> recommendationTextFormatterProvider;

  /**
   * Yields ObserveRecommendationsUseCase, whatever the field name suggests.
   */
  public final Provider<ObserveRecommendationsUseCase> recommendationStateRepositoryProvider;

  /**
   * Yields FetchRecommendationUseCase, which the view model uses to load recommendations.
   */
  public final Provider<FetchRecommendationUseCase> recommendationListUseCaseProvider;

  /**
   * Yields SetRecommendationSeenUseCase, not a filter repository.
   */
  public final Provider<SetRecommendationSeenUseCase> recommendationFilterRepositoryProvider;

  /**
   * Yields a ShareSource, not an analytics object.
   */
  public final Provider<ShareSource> recommendationAnalyticsProvider;

  /**
   * Yields the AnalyticsListener.
   */
  public final Provider<AnalyticsListener> appNavigatorProvider;

  /**
   * Yields a ConfigSource, whatever the tracker-style name suggests.
   */
  public final Provider<ConfigSource> analyticsTrackerProvider;

  public RecommendationListViewModelFactory(Provider<StringResolver> stringResolverProvider, Provider<RecommendationTextFormatter> recommendationTextFormatterProvider, Provider<ObserveRecommendationsUseCase> recommendationStateRepositoryProvider, Provider<FetchRecommendationUseCase> recommendationListUseCaseProvider, Provider<SetRecommendationSeenUseCase> recommendationFilterRepositoryProvider, Provider<ShareSource> recommendationAnalyticsProvider, Provider<AnalyticsListener> appNavigatorProvider, Provider<ConfigSource> analyticsTrackerProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.recommendationTextFormatterProvider = recommendationTextFormatterProvider;
    this.recommendationStateRepositoryProvider = recommendationStateRepositoryProvider;
    this.recommendationListUseCaseProvider = recommendationListUseCaseProvider;
    this.recommendationFilterRepositoryProvider = recommendationFilterRepositoryProvider;
    this.recommendationAnalyticsProvider = recommendationAnalyticsProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public Object get() {
    // The order must match the ProductViewModel constructor exactly. All eight types differ, so a
    // swapped argument fails to compile instead of passing the wrong object.
    return new ProductViewModel(stringResolverProvider.get(), recommendationTextFormatterProvider.get(), recommendationStateRepositoryProvider.get(), recommendationListUseCaseProvider.get(), recommendationFilterRepositoryProvider.get(), recommendationAnalyticsProvider.get(), appNavigatorProvider.get(), analyticsTrackerProvider.get());
  }
}
