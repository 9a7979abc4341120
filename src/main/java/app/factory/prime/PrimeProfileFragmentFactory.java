/*
 * Creates PrimeProfileFragment instances for the injection graph. Every get() call resolves all
 * four providers again and passes the results straight into a new fragment, so the providers
 * decide whether those dependencies are shared or new each time.
 */
package app.factory.prime;

import app.analytics.AnalyticsListener;
import app.util.PrimePriceCardBuilder;
import app.util.StringResolver;
import app.viewmodel.factory.ViewModelFactory;
import com.beldemex.docademic.ui.prime.PrimeProfileFragment;

import javax.inject.Provider;

public final class PrimeProfileFragmentFactory implements Provider {
    public final Provider<AnalyticsListener> analyticsHelperProvider;
    public final Provider<ViewModelFactory> profileRepositoryProvider;
    public final Provider<PrimePriceCardBuilder> configProvider;
    public final Provider<StringResolver> stringResolverProvider;

    public PrimeProfileFragmentFactory(Provider<AnalyticsListener> analyticsHelperProvider, Provider<ViewModelFactory> profileRepositoryProvider, Provider<PrimePriceCardBuilder> configProvider, Provider<StringResolver> stringResolverProvider) {
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.configProvider = configProvider;
        this.stringResolverProvider = stringResolverProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the fragment constructor: analytics listener,
        // ViewModelFactory, price-card builder, string resolver.
        return new PrimeProfileFragment(this.analyticsHelperProvider.get(), this.profileRepositoryProvider.get(), this.configProvider.get(), this.stringResolverProvider.get());
    }
}
