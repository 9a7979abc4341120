/*
 * Provider that returns a new SetChatEnabledUseCase on each get call. Its ChatRepository comes
 * from the injected provider at that call, and nothing is cached.
 */
package app.assist.chat;

import app.data.chat.ChatRepository;

import javax.inject.Provider;

public final class SetChatEnabledUseCaseFactory implements Provider<SetChatEnabledUseCase> {
    public final Provider<ChatRepository> chatRepositoryProvider;

    @Override
    public SetChatEnabledUseCase get() {
        Object rawChatRepository = chatRepositoryProvider.get();
        return new SetChatEnabledUseCase((ChatRepository) rawChatRepository);
    }

    public SetChatEnabledUseCaseFactory(Provider<ChatRepository> chatRepositoryProvider) {
        super();
        this.chatRepositoryProvider = chatRepositoryProvider;
    }
}
