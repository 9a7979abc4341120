/*
 * Provider that builds a fresh AssistLiveDataUseCase on each get(), pulling the repository from
 * its own provider at that moment, so no instance is cached here.
 */
package app.assist.usecase;

import app.assist.mapping.AssistRepository;

import javax.inject.Provider;

public final class AssistLiveDataUseCaseFactory implements Provider<AssistLiveDataUseCase> {

    public final Provider<AssistRepository> assistRepositoryProvider;

    public AssistLiveDataUseCaseFactory(Provider<AssistRepository> assistRepositoryProvider) {
        this.assistRepositoryProvider = assistRepositoryProvider;
    }

    @Override
    public AssistLiveDataUseCase get() {
        return new AssistLiveDataUseCase(assistRepositoryProvider.get());
    }
}
