/*
 * Creates a new NoServicesFragment on each get() call from a ViewModelFactory and an analytics
 * listener, both fetched from their providers at call time.
 */
package app.presentation;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;
import com.beldemex.docademic.ui.home.NoServicesFragment;

import javax.inject.Provider;

public final class NoServicesFragmentFactory implements Provider {
    public final Provider<ViewModelFactory> profileRepositoryProvider;
    public final Provider<AnalyticsListener> analyticsHelperProvider;

    public NoServicesFragmentFactory(Provider<ViewModelFactory> profileRepositoryProvider, Provider<AnalyticsListener> analyticsHelperProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public Object get() {
        // Unlike the queue, rate and ready fragment factories, this one passes the
        // ViewModelFactory first, matching this fragment's constructor.
        return new NoServicesFragment(this.profileRepositoryProvider.get(), this.analyticsHelperProvider.get());
    }
}
