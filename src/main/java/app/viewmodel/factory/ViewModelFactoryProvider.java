package app.viewmodel.factory;

import java.util.Map;

import javax.inject.Provider;

import o.q.n0;

public final class ViewModelFactoryProvider implements Provider {
  public final Provider<Map<Class<? extends n0>, Provider<n0>>>
      viewModelFactoriesProvider;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends n0>, Provider<n0>>>
          viewModelFactoriesProvider) {
    this.viewModelFactoriesProvider = viewModelFactoriesProvider;
  }

  @Override
  public Object get() {
    // The map is fetched on each call, so each factory gets what the provider returns at that
    // moment.
    return new ViewModelFactory(viewModelFactoriesProvider.get());
  }
}
