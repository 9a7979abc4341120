package app.chat.data;

/**
 * What {@link MessagesListener} writes through: the repository whose message list and loading
 * flag follow the assist's chat collection.
 */
public final class ChatListenerHost {
    public final ChatMessageRepositoryImpl repository;

    public ChatListenerHost(ChatMessageRepositoryImpl repository) {
        this.repository = repository;
    }
}
