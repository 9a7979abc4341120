/*
 * Provider that builds a RateAssistUseCase from the assist repository and a FinishAssistUseCase,
 * so the rating step is wired together with the finish step.
 */
package app.assist.usecase;

import app.assist.mapping.AssistRepository;

import javax.inject.Provider;

public final class RequestAssistFactory implements Provider<RateAssistUseCase> {

    public final Provider<AssistRepository> assistRepositoryProvider;
    public final Provider<FinishAssistUseCase> setAssistFinishedProvider;

    public RequestAssistFactory(Provider<AssistRepository> assistRepositoryProvider,
                                Provider<FinishAssistUseCase> setAssistFinishedProvider) {
        this.assistRepositoryProvider = assistRepositoryProvider;
        this.setAssistFinishedProvider = setAssistFinishedProvider;
    }

    @Override
    public RateAssistUseCase get() {
        return new RateAssistUseCase(assistRepositoryProvider.get(), setAssistFinishedProvider.get());
    }
}
