/*
 * Provider giving a new FinishAssistUseCase on each get(), built with the AssistRepository its
 * provider yields at that moment; no instance is kept.
 */
package app.assist.usecase;

import app.assist.mapping.AssistRepository;

import javax.inject.Provider;

public final class SetAssistFinishedUseCaseFactory implements Provider<FinishAssistUseCase> {

    public final Provider<AssistRepository> assistRepositoryProvider;

    public SetAssistFinishedUseCaseFactory(Provider<AssistRepository> assistRepositoryProvider) {
        this.assistRepositoryProvider = assistRepositoryProvider;
    }

    @Override
    public FinishAssistUseCase get() {
        return new FinishAssistUseCase(assistRepositoryProvider.get());
    }
}
