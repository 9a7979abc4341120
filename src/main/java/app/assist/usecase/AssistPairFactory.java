/*
 * Provider that assembles a StartAssistUseCase from two providers, one for the assist repository
 * and one for the AssistMappers instance.
 */
package app.assist.usecase;

import app.assist.mapping.AssistMappers;
import app.assist.mapping.AssistRepository;

import javax.inject.Provider;

public final class AssistPairFactory implements Provider<StartAssistUseCase> {

    public final Provider<AssistRepository> assistRepositoryProvider;
    public final Provider<AssistMappers> dependencyProvider;

    public AssistPairFactory(Provider<AssistRepository> assistRepositoryProvider,
                             Provider<AssistMappers> dependencyProviderProvider) {
        this.assistRepositoryProvider = assistRepositoryProvider;
        this.dependencyProvider = dependencyProviderProvider;
    }

    @Override
    public StartAssistUseCase get() {
        return new StartAssistUseCase(assistRepositoryProvider.get(), dependencyProvider.get());
    }
}
