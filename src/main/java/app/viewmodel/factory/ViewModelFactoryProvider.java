/*
 * Builds a ViewModelFactory around a map from ViewModel classes to providers of ViewModel
 * instances, fetching that map from the stored provider each time get runs.
 */
package app.viewmodel.factory;

import java.util.Map;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

public final class ViewModelFactoryProvider implements Provider {
  /**
   * Supplies the class-to-provider map and is read only inside get, so each built factory receives
   * the map current at that call.
   */
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelFactoriesProvider;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
          viewModelFactoriesProvider) {
    this.viewModelFactoriesProvider = viewModelFactoriesProvider;
  }

  @Override
  public Object get() {
    return new ViewModelFactory(viewModelFactoriesProvider.get());
  }
}
