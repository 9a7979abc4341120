/*
 * Provider that builds a NotifyAssistReadyUseCase from the assist repository and a
 * NotificationHelper, the latter taken from the provider held in userProvider.
 */
package app.assist.usecase;

import app.assist.mapping.AssistRepository;
import app.util.NotificationHelper;

import javax.inject.Provider;

public final class CheckAssistStatusUseCaseFactory implements Provider<NotifyAssistReadyUseCase> {
    public final Provider<AssistRepository> assistRepositoryProvider;
    public final Provider<NotificationHelper> userProvider;

    public CheckAssistStatusUseCaseFactory(Provider<AssistRepository> assistRepositoryProvider, Provider<NotificationHelper> userProvider) {
        this.assistRepositoryProvider = assistRepositoryProvider;
        this.userProvider = userProvider;
    }

    @Override
    public NotifyAssistReadyUseCase get() {
        return new NotifyAssistReadyUseCase(assistRepositoryProvider.get(), userProvider.get());
    }
}
