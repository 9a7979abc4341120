/*
 * Provider that builds a new AssistViewModel on every get() call. It pulls one object from each of
 * six injected providers and passes them to the constructor. Nothing is cached, so each call
 * yields a separate view model.
 */
package app.presentation;

import app.analytics.AnalyticsListener;
import app.assist.usecase.FcmTokenUseCase;
import app.auth.state.LocationTracker;
import app.recommendation.usecase.GetRecommendationsUseCase;
import app.util.StringResolver;

import javax.inject.Provider;

public final class AssistViewModelFactory implements Provider {
  /**
   * Supplies the LocationUseCase, despite the field name.
   */
  public final Provider<LocationUseCase> serviceClient;

  public final Provider<FcmTokenUseCase> checkPushTokenUseCase;

  public final Provider<LocationTracker> locationProvider;

  public final Provider<StringResolver> stringResolver;

  public final Provider<AnalyticsListener> dataSource;

  public final Provider<GetRecommendationsUseCase> serviceStore;

  public AssistViewModelFactory(Provider<LocationUseCase> serviceClient,
      Provider<FcmTokenUseCase> checkPushTokenUseCase, Provider<LocationTracker> locationProvider,
      Provider<StringResolver> stringResolver, Provider<AnalyticsListener> dataSource,
      Provider<GetRecommendationsUseCase> serviceStore) {
    this.serviceClient = serviceClient;
    this.checkPushTokenUseCase = checkPushTokenUseCase;
    this.locationProvider = locationProvider;
    this.stringResolver = stringResolver;
    this.dataSource = dataSource;
    this.serviceStore = serviceStore;
  }

  @Override
  public Object get() {
    // Providers are queried in constructor-argument order. Whether each dependency is new or
    // shared depends on how its provider is bound.
    LocationUseCase arg0 = serviceClient.get();
    FcmTokenUseCase arg1 = checkPushTokenUseCase.get();
    LocationTracker arg2 = locationProvider.get();
    StringResolver arg3 = stringResolver.get();
    AnalyticsListener arg4 = dataSource.get();
    GetRecommendationsUseCase arg5 = serviceStore.get();
    // Argument order must match the constructor: location use case, push-token use case, location
    // tracker, string resolver, analytics listener, recommendations use case.
    AssistViewModel instance = new AssistViewModel(arg0, arg1, arg2, arg3, arg4, arg5);
    return instance;
  }
}
