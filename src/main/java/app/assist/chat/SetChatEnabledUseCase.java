/*
 * Synchronous use case that passes the given flag to ChatRepository.setConnected and returns Unit,
 * and SyncUseCase.execute turns any failure into a Result.Error.
 */
package app.assist.chat;

import app.data.chat.ChatRepository;
import app.domain.core.SyncUseCase;

import kotlin.Unit;

import javax.inject.Inject;

/**
 * This class enables / disables the chat in [ChatRepository].
 */

public final class SetChatEnabledUseCase extends SyncUseCase<Boolean, Unit> {
    public final ChatRepository chatRepository;

    @Inject
    public SetChatEnabledUseCase(ChatRepository chatRepository) {
        super();
        this.chatRepository = chatRepository;
    }

    @Override
    public Unit perform(Boolean bool) {
        // A null Boolean throws a NullPointerException on unboxing here, and execute reports it as
        // Result.Error.
        this.chatRepository.setConnected(bool.booleanValue());
        return Unit.INSTANCE;
    }
}
