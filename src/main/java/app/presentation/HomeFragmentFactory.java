/*
 * Provider that creates a new HomeFragment on each get() call. It passes the fragment an analytics
 * listener, a ViewModelFactory and a list adapter that binds DocService items to
 * DoctorDetailBinding views, each from its own provider.
 */
package app.presentation;

import app.analytics.AnalyticsListener;
import app.ui.base.BaseListAdapter;
import app.ui.binding2.DoctorDetailBinding;
import app.viewmodel.factory.ViewModelFactory;
import com.beldemex.docademic.domain.entities.DocService;
import com.beldemex.docademic.ui.home.HomeFragment;

import javax.inject.Provider;

public final class HomeFragmentFactory implements Provider {
  public final Provider<AnalyticsListener> dataSource;

  public final Provider<ViewModelFactory> navigator;

  /**
   * Adapter provider typed for DocService rows rendered through DoctorDetailBinding.
   */
  public final Provider<BaseListAdapter<DocService, DoctorDetailBinding>> serviceResultProvider;

  public HomeFragmentFactory(Provider<AnalyticsListener> dataSource,
      Provider<ViewModelFactory> navigator,
      Provider<BaseListAdapter<DocService, DoctorDetailBinding>> serviceResultProvider) {
    this.dataSource = dataSource;
    this.navigator = navigator;
    this.serviceResultProvider = serviceResultProvider;
  }

  @Override
  public Object get() {
    AnalyticsListener arg0 = dataSource.get();
    ViewModelFactory arg1 = navigator.get();
    BaseListAdapter<DocService, DoctorDetailBinding> arg2 = serviceResultProvider.get();
    // The order is analytics, view model factory, adapter, matching the HomeFragment constructor.
    HomeFragment instance = new HomeFragment(arg0, arg1, arg2);
    return instance;
  }
}
