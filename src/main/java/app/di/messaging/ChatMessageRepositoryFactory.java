/*
 * Wraps the injected ChatRepository in a new DefaultChatRepository on every get() call. The
 * provider is queried once per call, so the wrapped instance is whatever it returns at that
 * moment, and the module is held only to be null-checked.
 */
package app.di.messaging;

import app.chat.data.ChatRepository;
import app.data.chat.DefaultChatRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

public final class ChatMessageRepositoryFactory implements Provider {
    public final Provider<ChatRepository> chatMessageDaoProvider;
    public final ChatModule module;

    public ChatMessageRepositoryFactory(ChatModule chatModule, Provider<ChatRepository> provider) {
        this.module = chatModule;
        this.chatMessageDaoProvider = provider;
    }

    @Override
    public Object get() {
        ChatModule chatModule = this.module;
        ChatRepository chatRepository = this.chatMessageDaoProvider.get();
        Objects.requireNonNull(chatModule);
        Intrinsics.checkNotNullParameter(chatRepository, "chatMessageDao");
        return new DefaultChatRepository(chatRepository);
    }
}
