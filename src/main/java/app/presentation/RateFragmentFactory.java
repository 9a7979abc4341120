/*
 * Creates a new RateFragment on each get() call from an analytics listener and a ViewModelFactory,
 * fetched from their providers when get() runs.
 */
package app.presentation;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;
import com.beldemex.docademic.ui.home.RateFragment;

import javax.inject.Provider;

public final class RateFragmentFactory implements Provider {
    public final Provider<AnalyticsListener> analyticsHelperProvider;
    public final Provider<ViewModelFactory> profileRepositoryProvider;

    public RateFragmentFactory(Provider<AnalyticsListener> analyticsHelperProvider, Provider<ViewModelFactory> profileRepositoryProvider) {
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    @Override
    public Object get() {
        // Argument order follows the RateFragment constructor: the analytics listener first, then
        // the ViewModelFactory.
        return new RateFragment(this.analyticsHelperProvider.get(), this.profileRepositoryProvider.get());
    }
}
