/*
 * Provider that builds a new UploadChatImageUseCase on each get call. It reads an AssistRepository
 * from one provider and then a ChatRepository from the other, passing them to the constructor in
 * that order. The providers are held for the factory's lifetime and queried afresh each time.
 */
package app.assist.chat;

import app.assist.mapping.AssistRepository;
import app.data.chat.ChatRepository;

import javax.inject.Provider;

public final class UploadImageUseCaseFactory implements Provider<UploadChatImageUseCase> {
    public final Provider<AssistRepository> callRepositoryProvider;
    public final Provider<ChatRepository> chatRepositoryProvider;

    @Override
    public UploadChatImageUseCase get() {
        Object rawCallRepository = callRepositoryProvider.get();
        AssistRepository callRepository = (AssistRepository) rawCallRepository;
        Object rawChatRepository = chatRepositoryProvider.get();
        return new UploadChatImageUseCase(callRepository, (ChatRepository) rawChatRepository);
    }

    public UploadImageUseCaseFactory(Provider<AssistRepository> callRepositoryProvider, Provider<ChatRepository> chatRepositoryProvider) {
        super();
        this.callRepositoryProvider = callRepositoryProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
    }
}
