/*
 * Provider that returns a new RateAssistUseCase per get call, built around the AssistRepository
 * the injected provider yields at that moment. Nothing is cached.
 */
package app.assist.rating;

import app.assist.mapping.AssistRepository;

import javax.inject.Provider;

public final class HangUpUseCaseFactory implements Provider<RateAssistUseCase> {
    public final Provider<AssistRepository> callRepositoryProvider;

    @Override
    public RateAssistUseCase get() {
        Object rawCallRepository = callRepositoryProvider.get();
        return new RateAssistUseCase((AssistRepository) rawCallRepository);
    }

    public HangUpUseCaseFactory(Provider<AssistRepository> callRepositoryProvider) {
        super();
        this.callRepositoryProvider = callRepositoryProvider;
    }
}
