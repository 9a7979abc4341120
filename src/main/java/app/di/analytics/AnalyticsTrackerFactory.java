/*
 * Supplies a new ServiceIndexResolver on each get call, built around the AnalyticsListener that
 * the stored provider returns at that moment.
 */
package app.di.analytics;

import app.analytics.AnalyticsListener;
import app.util.ServiceIndexResolver;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Provider {
  public final AnalyticsModule module;

  public final Provider<AnalyticsListener> analyticsHelperProvider;

  public AnalyticsTrackerFactory(
      AnalyticsModule module, Provider<AnalyticsListener> analyticsHelperProvider) {
    this.module = module;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public Object get() {
    // The listener is fetched inside get, so each resolver gets whatever the listener provider
    // hands out when it is built.
    return new ServiceIndexResolver(analyticsHelperProvider.get());
  }
}
