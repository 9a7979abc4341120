/*
 * Returns a newly constructed LinkHighlighter, built with no arguments, on every get call.
 */
package app.di.analytics;

import app.util.LinkHighlighter;

import javax.inject.Provider;

public final class LoggerFactory implements Provider {
  public final AnalyticsModule module;

  public LoggerFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new LinkHighlighter();
  }
}
