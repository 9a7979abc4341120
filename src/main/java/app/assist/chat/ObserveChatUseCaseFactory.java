/*
 * Provider that creates a new ObserveChatUseCase per get call, with the ChatRepository obtained
 * from the injected provider at that call. Nothing is cached between calls.
 */
package app.assist.chat;

import app.data.chat.ChatRepository;

import javax.inject.Provider;

public final class ObserveChatUseCaseFactory implements Provider<ObserveChatUseCase> {
    public final Provider<ChatRepository> chatRepositoryProvider;

    @Override
    public ObserveChatUseCase get() {
        Object rawChatRepository = chatRepositoryProvider.get();
        return new ObserveChatUseCase((ChatRepository) rawChatRepository);
    }

    public ObserveChatUseCaseFactory(Provider<ChatRepository> chatRepositoryProvider) {
        super();
        this.chatRepositoryProvider = chatRepositoryProvider;
    }
}
