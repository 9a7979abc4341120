/*
 * Creates a new PrimePromotionalFragment on each get() call from an analytics listener and a
 * ViewModelFactory, both fetched from their providers at call time.
 */
package app.factory.prime;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;
import com.beldemex.docademic.ui.prime.PrimePromotionalFragment;

import javax.inject.Provider;

public final class PrimePromotionalFragmentFactory implements Provider {
    public final Provider<AnalyticsListener> analyticsHelperProvider;
    public final Provider<ViewModelFactory> profileRepositoryProvider;

    public PrimePromotionalFragmentFactory(Provider<AnalyticsListener> analyticsHelperProvider, Provider<ViewModelFactory> profileRepositoryProvider) {
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    @Override
    public Object get() {
        // The raw Provider type makes get() return Object, so callers must cast to
        // PrimePromotionalFragment.
        return new PrimePromotionalFragment(this.analyticsHelperProvider.get(), this.profileRepositoryProvider.get());
    }
}
