/*
 * Provider that builds a fresh GetChatStatusUseCase on each get call. It pulls the ChatRepository
 * from the injected provider at that moment rather than at construction.
 */
package app.assist.chat;

import app.data.chat.ChatRepository;

import javax.inject.Provider;

public final class GetChatStatusUseCaseFactory implements Provider<GetChatStatusUseCase> {
    public final Provider<ChatRepository> chatRepositoryProvider;

    @Override
    public GetChatStatusUseCase get() {
        Object rawChatRepository = chatRepositoryProvider.get();
        return new GetChatStatusUseCase((ChatRepository) rawChatRepository);
    }

    public GetChatStatusUseCaseFactory(Provider<ChatRepository> chatRepositoryProvider) {
        super();
        this.chatRepositoryProvider = chatRepositoryProvider;
    }
}
