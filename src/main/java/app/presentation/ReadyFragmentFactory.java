/*
 * Supplies a fresh ReadyFragment on every get() call, built from the analytics listener and the
 * ViewModelFactory its providers return at that moment.
 */
package app.presentation;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;
import com.beldemex.docademic.ui.home.ReadyFragment;

import javax.inject.Provider;

public final class ReadyFragmentFactory implements Provider {
    public final Provider<AnalyticsListener> analyticsHelperProvider;
    public final Provider<ViewModelFactory> profileRepositoryProvider;

    public ReadyFragmentFactory(Provider<AnalyticsListener> analyticsHelperProvider, Provider<ViewModelFactory> profileRepositoryProvider) {
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached, so each fragment gets whatever instances the providers hand out for
        // that call.
        return new ReadyFragment(this.analyticsHelperProvider.get(), this.profileRepositoryProvider.get());
    }
}
