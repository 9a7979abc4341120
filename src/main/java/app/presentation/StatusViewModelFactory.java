/*
 * Supplies ProductViewModel instances to the injection graph, resolving a cancel-assist use case,
 * a string resolver and an analytics listener from their providers.
 */
package app.presentation;

import app.analytics.AnalyticsListener;
import app.assist.usecase.CancelAssistUseCase;
import app.util.StringResolver;

import javax.inject.Provider;

/**
 * Builds a new ProductViewModel per call. The cancel-assist use case comes first, followed by the
 * string resolver and the analytics listener.
 */
public final class StatusViewModelFactory implements Provider {
    public final Provider<CancelAssistUseCase> statusRepositoryProvider;
    public final Provider<StringResolver> stringResolverProvider;
    public final Provider<AnalyticsListener> analyticsHelperProvider;

    /**
     * Only stores the providers; none is resolved until get() runs.
     */
    public StatusViewModelFactory(Provider<CancelAssistUseCase> statusRepositoryProvider, Provider<StringResolver> stringResolverProvider, Provider<AnalyticsListener> analyticsHelperProvider) {
        this.statusRepositoryProvider = statusRepositoryProvider;
        this.stringResolverProvider = stringResolverProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public Object get() {
        // Each call resolves every provider again, so whether view models share a dependency
        // depends on how its provider is scoped.
        return new ProductViewModel(this.statusRepositoryProvider.get(), this.stringResolverProvider.get(), this.analyticsHelperProvider.get());
    }
}
