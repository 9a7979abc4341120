/*
 * Supplies DashboardViewModel objects to the injection graph from a string resolver, a
 * prime-profile use case, a config source, an analytics listener and a link highlighter.
 */
package app.factory.prime;

import app.analytics.AnalyticsListener;
import app.config.ConfigSource;
import app.usecase.prime.GetPrimeProfileUseCase;
import app.util.LinkHighlighter;
import app.util.StringResolver;

import javax.inject.Provider;

/**
 * Builds a new DashboardViewModel on each get() call. All five dependencies are fetched from their
 * providers per call and not cached here.
 */
public final class PrimeViewModelFactory implements Provider {
    public final Provider<StringResolver> stringResolverProvider;
    public final Provider<GetPrimeProfileUseCase> subscriptionRepositoryProvider;
    public final Provider<ConfigSource> configProvider;
    public final Provider<AnalyticsListener> analyticsHelperProvider;
    public final Provider<LinkHighlighter> navigationProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get() runs.
     */
    public PrimeViewModelFactory(Provider<StringResolver> stringResolverProvider, Provider<GetPrimeProfileUseCase> subscriptionRepositoryProvider, Provider<ConfigSource> configProvider, Provider<AnalyticsListener> analyticsHelperProvider, Provider<LinkHighlighter> navigationProvider) {
        this.stringResolverProvider = stringResolverProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.configProvider = configProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the DashboardViewModel constructor order, and the providers are asked
        // in that same order, which decides which dependency is created first when providers build
        // new objects.
        return new DashboardViewModel(this.stringResolverProvider.get(), this.subscriptionRepositoryProvider.get(), this.configProvider.get(), this.analyticsHelperProvider.get(), this.navigationProvider.get());
    }
}
