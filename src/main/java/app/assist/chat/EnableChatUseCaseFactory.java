/*
 * Builds a new EnableChatUseCase on every get call from two injected providers, one yielding an
 * AssistRepository and one a ChatRepository. The providers are stored at construction and only
 * queried in get, so each use case receives whatever instances they return at that moment.
 */
package app.assist.chat;

import app.assist.mapping.AssistRepository;
import app.data.chat.ChatRepository;

import javax.inject.Provider;

public final class EnableChatUseCaseFactory implements Provider<EnableChatUseCase> {
    public final Provider<AssistRepository> callRepositoryProvider;
    public final Provider<ChatRepository> chatRepositoryProvider;

    @Override
    public EnableChatUseCase get() {
        Object rawCallRepository = callRepositoryProvider.get();
        AssistRepository callRepository = (AssistRepository) rawCallRepository;
        Object rawChatRepository = chatRepositoryProvider.get();
        return new EnableChatUseCase(callRepository, (ChatRepository) rawChatRepository);
    }

    public EnableChatUseCaseFactory(Provider<AssistRepository> callRepositoryProvider, Provider<ChatRepository> chatRepositoryProvider) {
        super();
        this.callRepositoryProvider = callRepositoryProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
    }
}
