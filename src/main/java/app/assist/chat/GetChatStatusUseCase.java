/*
 * Synchronous use case that reports whether the chat is connected, and SyncUseCase.execute wraps
 * the answer or any exception into a Result.
 */
package app.assist.chat;

import app.data.chat.ChatRepository;
import app.domain.core.SyncUseCase;

import kotlin.Unit;

import javax.inject.Inject;

/**
 * A class that provides the chat status of [ChatRepository].
 */

public final class GetChatStatusUseCase extends SyncUseCase<Unit, Boolean> {
    public final ChatRepository chatRepository;

    @Inject
    public GetChatStatusUseCase(ChatRepository chatRepository) {
        super();
        this.chatRepository = chatRepository;
    }

    @Override
    public Boolean perform(Unit unit) {
        // Reads the current value once and does not subscribe, so later changes do not reach the
        // caller.
        return chatRepository.getConnectionState().getValue();
    }
}
