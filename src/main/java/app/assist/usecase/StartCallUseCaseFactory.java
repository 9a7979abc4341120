/*
 * Provider that builds a new CallAssistUseCase per get(), taking the AssistRepository from its
 * provider each time.
 */
package app.assist.usecase;

import app.assist.mapping.AssistRepository;

import javax.inject.Provider;

public final class StartCallUseCaseFactory implements Provider<CallAssistUseCase> {
    public final Provider<AssistRepository> assistRepositoryProvider;

    public StartCallUseCaseFactory(Provider<AssistRepository> assistRepositoryProvider) {
        this.assistRepositoryProvider = assistRepositoryProvider;
    }

    @Override
    public CallAssistUseCase get() {
        return new CallAssistUseCase(assistRepositoryProvider.get());
    }
}
