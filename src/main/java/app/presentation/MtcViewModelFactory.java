/*
 * Provider that builds a new DrawerViewModel on each get() call from four injected providers. The
 * provider names do not match their types.
 */
package app.presentation;

import app.analytics.AnalyticsListener;
import app.config.ConfigSource;
import app.preferences.PreferenceStorage;
import app.util.StringResolver;

import javax.inject.Provider;

public final class MtcViewModelFactory implements Provider {
  public final Provider<StringResolver> stringResolver;

  public final Provider<ConfigSource> dataSource;

  /**
   * Supplies the AnalyticsListener, not preferences.
   */
  public final Provider<AnalyticsListener> preferences;

  /**
   * Supplies the PreferenceStorage.
   */
  public final Provider<PreferenceStorage> assistService;

  public MtcViewModelFactory(Provider<StringResolver> stringResolver,
      Provider<ConfigSource> dataSource, Provider<AnalyticsListener> preferences,
      Provider<PreferenceStorage> assistService) {
    this.stringResolver = stringResolver;
    this.dataSource = dataSource;
    this.preferences = preferences;
    this.assistService = assistService;
  }

  @Override
  public Object get() {
    StringResolver arg0 = stringResolver.get();
    ConfigSource arg1 = dataSource.get();
    AnalyticsListener arg2 = preferences.get();
    PreferenceStorage arg3 = assistService.get();
    // Constructor order is string resolver, config source, analytics listener, preference storage.
    DrawerViewModel instance = new DrawerViewModel(arg0, arg1, arg2, arg3);
    return instance;
  }
}
