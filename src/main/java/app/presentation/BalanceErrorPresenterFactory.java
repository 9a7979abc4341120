/*
 * Provider that builds a new BalanceErrorPresenter on each get() call, passing one string resolver
 * and one analytics listener from the injected providers.
 */
package app.presentation;

import app.analytics.AnalyticsListener;
import app.util.StringResolver;

import javax.inject.Provider;

public final class BalanceErrorPresenterFactory implements Provider {
  public final Provider<StringResolver> stringResolver;

  public final Provider<AnalyticsListener> dataSource;

  public BalanceErrorPresenterFactory(Provider<StringResolver> stringResolver,
      Provider<AnalyticsListener> dataSource) {
    this.stringResolver = stringResolver;
    this.dataSource = dataSource;
  }

  @Override
  public Object get() {
    StringResolver arg0 = stringResolver.get();
    AnalyticsListener arg1 = dataSource.get();
    // Arguments go in constructor order: string resolver first, analytics listener second.
    BalanceErrorPresenter instance = new BalanceErrorPresenter(arg0, arg1);
    return instance;
  }
}
