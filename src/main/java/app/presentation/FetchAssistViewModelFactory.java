/*
 * Supplies AssistBridgeViewModel instances to the injection graph from a string resolver, an
 * assist LiveData use case, a notify-ready use case, a start-assist use case and a config source.
 */
package app.presentation;

import app.assist.usecase.AssistLiveDataUseCase;
import app.assist.usecase.NotifyAssistReadyUseCase;
import app.assist.usecase.StartAssistUseCase;
import app.config.ConfigSource;
import app.util.StringResolver;

import javax.inject.Provider;

/**
 * Builds a new AssistBridgeViewModel on each get() call, using five providers resolved at that
 * moment.
 */
public final class FetchAssistViewModelFactory implements Provider {
    public final Provider<StringResolver> stringResolverProvider;
    public final Provider<AssistLiveDataUseCase> assistRepositoryProvider;
    public final Provider<NotifyAssistReadyUseCase> assistUseCaseProvider;
    public final Provider<StartAssistUseCase> assistStatusProvider;
    public final Provider<ConfigSource> configProvider;

    /**
     * Only stores the providers; none of them is called until get() runs.
     */
    public FetchAssistViewModelFactory(Provider<StringResolver> stringResolverProvider, Provider<AssistLiveDataUseCase> assistRepositoryProvider, Provider<NotifyAssistReadyUseCase> assistUseCaseProvider, Provider<StartAssistUseCase> assistStatusProvider, Provider<ConfigSource> configProvider) {
        this.stringResolverProvider = stringResolverProvider;
        this.assistRepositoryProvider = assistRepositoryProvider;
        this.assistUseCaseProvider = assistUseCaseProvider;
        this.assistStatusProvider = assistStatusProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        // Arguments are passed in the view model's constructor order. The factory keeps no
        // reference to what it builds, so each call yields an independent instance.
        return new AssistBridgeViewModel(this.stringResolverProvider.get(), this.assistRepositoryProvider.get(), this.assistUseCaseProvider.get(), this.assistStatusProvider.get(), this.configProvider.get());
    }
}
