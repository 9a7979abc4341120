/*
 * Provider yielding a new CancelAssistUseCase per get(), wired with whatever AssistRepository its
 * provider returns at call time.
 */
package app.assist.usecase;

import app.assist.mapping.AssistRepository;

import javax.inject.Provider;

public final class AssistRepositoryFactory implements Provider<CancelAssistUseCase> {
    public final Provider<AssistRepository> assistRepositoryProvider;

    public AssistRepositoryFactory(Provider<AssistRepository> assistRepositoryProvider) {
        this.assistRepositoryProvider = assistRepositoryProvider;
    }

    @Override
    public CancelAssistUseCase get() {
        return new CancelAssistUseCase(assistRepositoryProvider.get());
    }
}
