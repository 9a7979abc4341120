/*
 * Creates a new QueueFragment on each get() call, passing the analytics listener and then the
 * ViewModelFactory, each resolved from its provider at that moment.
 */
package app.presentation;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;
import com.beldemex.docademic.ui.home.QueueFragment;

import javax.inject.Provider;

public final class QueueFragmentFactory implements Provider {
    public final Provider<AnalyticsListener> analyticsHelperProvider;
    public final Provider<ViewModelFactory> profileRepositoryProvider;

    /**
     * Stores both providers without resolving them, so building the factory creates no
     * dependencies.
     */
    public QueueFragmentFactory(Provider<AnalyticsListener> analyticsHelperProvider, Provider<ViewModelFactory> profileRepositoryProvider) {
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    @Override
    public Object get() {
        return new QueueFragment(this.analyticsHelperProvider.get(), this.profileRepositoryProvider.get());
    }
}
