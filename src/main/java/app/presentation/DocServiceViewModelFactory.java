/*
 * Creates a new DocServiceViewModel on each get() call, resolving four providers at that moment: a
 * string resolver, a RateAssistUseCase, a FinishAssistUseCase and an analytics listener.
 */
package app.presentation;

import app.analytics.AnalyticsListener;
import app.assist.usecase.FinishAssistUseCase;
import app.assist.usecase.RateAssistUseCase;
import app.util.StringResolver;

import javax.inject.Provider;

public final class DocServiceViewModelFactory implements Provider {
    public final Provider<StringResolver> stringResolverProvider;
    public final Provider<RateAssistUseCase> docServiceRepositoryProvider;
    public final Provider<FinishAssistUseCase> docServiceUseCaseProvider;
    public final Provider<AnalyticsListener> analyticsHelperProvider;

    public DocServiceViewModelFactory(Provider<StringResolver> stringResolverProvider, Provider<RateAssistUseCase> docServiceRepositoryProvider, Provider<FinishAssistUseCase> docServiceUseCaseProvider, Provider<AnalyticsListener> analyticsHelperProvider) {
        this.stringResolverProvider = stringResolverProvider;
        this.docServiceRepositoryProvider = docServiceRepositoryProvider;
        this.docServiceUseCaseProvider = docServiceUseCaseProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the view model's constructor order. Because each provider is asked on
        // every call, two view models share a dependency only if its provider returns the same
        // instance.
        return new DocServiceViewModel(this.stringResolverProvider.get(), this.docServiceRepositoryProvider.get(), this.docServiceUseCaseProvider.get(), this.analyticsHelperProvider.get());
    }
}
