/*
 * Exposes the chat messages LiveData of ChatRepository as an ObservableUseCase. The base class's
 * observe maps each emitted value to Result.Success and turns an exception thrown by load into a
 * LiveData holding a Result.Error.
 */
package app.assist.chat;

import androidx.lifecycle.LiveData;

import app.data.chat.ChatRepository;
import app.domain.core.ObservableUseCase;

import kotlin.Unit;

import javax.inject.Inject;

/**
 * This class provides a [LiveData] with the chat messages of [ChatRepository].
 */

public final class ObserveChatUseCase extends ObservableUseCase<Unit, Object> {
    public final ChatRepository chatRepository;

    @Inject
    public ObserveChatUseCase(ChatRepository chatRepository) {
        super();
        this.chatRepository = chatRepository;
    }

    @Override
    public LiveData<Object> load(Unit unit) {
        LiveData messages = this.chatRepository.getMessages();
        return messages;
    }
}
