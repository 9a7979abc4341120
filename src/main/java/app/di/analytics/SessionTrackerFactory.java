/*
 * Returns a new FirebaseTokenHandler, built with no arguments, each time get is called, so no
 * instance is shared through this factory.
 */
package app.di.analytics;

import app.util.FirebaseTokenHandler;

import javax.inject.Provider;

public final class SessionTrackerFactory implements Provider {
  public final AnalyticsModule module;

  public SessionTrackerFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new FirebaseTokenHandler();
  }
}
