/*
 * Provider that creates a new MTCFragment on each get() call from an analytics listener and a
 * ViewModelFactory.
 */
package app.presentation;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;
import com.beldemex.docademic.ui.home.MTCFragment;

import javax.inject.Provider;

public final class MtcFragmentFactory implements Provider {
  public final Provider<AnalyticsListener> dataSource;

  public final Provider<ViewModelFactory> navigator;

  public MtcFragmentFactory(Provider<AnalyticsListener> dataSource,
      Provider<ViewModelFactory> navigator) {
    this.dataSource = dataSource;
    this.navigator = navigator;
  }

  @Override
  public Object get() {
    AnalyticsListener arg0 = dataSource.get();
    ViewModelFactory arg1 = navigator.get();
    // Argument order matches the constructor: analytics listener, then view model factory.
    MTCFragment instance = new MTCFragment(arg0, arg1);
    return instance;
  }
}
