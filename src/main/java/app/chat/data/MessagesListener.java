/*
 * Listens to a Firestore message query and publishes the parsed ChatMessage list through the
 * owner's repository. An error is only reported to Bugsnag. For a non-empty snapshot, every
 * document is parsed and doctor messages are counted against the current list, raising the loading
 * flag when that count grew. Any failure aborts the batch before anything is published.
 */
package app.chat.data;

import com.google.firebase.firestore.FirebaseFirestoreException;
import com.beldemex.docademic.commons.exception.ChatMessageParseException;
import com.beldemex.docademic.commons.exception.InvalidChatMessageException;
import com.beldemex.docademic.domain.entities.ChatMessage;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses a message query snapshot and replaces the entire list of ChatMessages with it.
 */
public final class MessagesListener<T> implements com.google.firebase.firestore.EventListener<T> {

    public final ChatListenerHost owner;

    public MessagesListener(ChatListenerHost host, DefaultConstructorMarker marker) {
        owner = host;
    }

    @Override
    public void onEvent(T value, FirebaseFirestoreException error) {
        try {
            QuerySnapshot snapshots = (QuerySnapshot)value;
            // After an error nothing else happens and the current list is kept.
            if(error != null) {
                com.bugsnag.android.Bugsnag.notify(error);
            }
            else if(snapshots != null && !snapshots.isEmpty()) {

                // A null or empty snapshot skips this block, so an empty query result does not
                // clear existing messages.
                ArrayList<ChatMessage> _tmpMessages = new ArrayList<>();
                for(QueryDocumentSnapshot document : snapshots) {
                    // A snapshot without a backing document is not a valid message.
                    if(!document.exists()) {
                        throw new InvalidChatMessageException(document);
                    }
                    ChatMessage messageTuple;
                    try {
                        // The id and the date timestamp are taken from the document and overwrite
                        // whatever toObject mapped.
                        messageTuple = (ChatMessage) document.toObject(ChatMessage.class);
                        if(messageTuple != null) {
                            messageTuple.setId(document.getId());
                            messageTuple.setDate(document.getTimestamp("date"));
                        }
                        // This throw sits inside the try, so a null mapping surfaces as a
                        // ChatMessageParseException with the InvalidChatMessageException as its
                        // cause.
                        if(messageTuple == null) {
                            throw new InvalidChatMessageException(document);
                        }
                    } catch (Exception cause) {
                        throw new ChatMessageParseException(document, cause);
                    }
                    // A message equal, by ChatMessage.equals, to one already listed is marked
                    // image-loaded in the new list.
                    List<ChatMessage> current = owner.repository.messages.getValue();
                    if(current != null && current.contains(messageTuple)) {
                        messageTuple.setImageLoaded(true);
                    }

                    _tmpMessages.add(messageTuple);
                }
                int existingNumDoctor = 0;
                // Counts doctor messages in the list currently published, before it is replaced;
                // the loop below counts the incoming batch.
                for(ChatMessage message : (Iterable<ChatMessage>) app.util.Preconditions.requireValue(owner.repository.messages, "chatMessageSet.value!!")) {
                    existingNumDoctor = better_count(existingNumDoctor, message.isFromDoctor());
                }

               int i = 0;
               for(ChatMessage message : _tmpMessages) {
                   i = better_count(i, message.isFromDoctor());
                }

                // More doctor messages than before: raise the loading flag if it is off.
                if(i > existingNumDoctor && kotlin.jvm.internal.Intrinsics.areEqual(owner.repository.loading.getValue(), Boolean.FALSE)) {
                    owner.repository.loading.setValue(Boolean.TRUE);
                }

                // Always overwrite everything parsed before.
                owner.repository.messages.setValue(_tmpMessages);
            }
        } catch (Throwable thrown) {
            // The original throwable escapes onEvent unwrapped, and the list is left unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Adds one for a doctor message and fails once the count overflows.
    static int better_count(int countSoFar, boolean isDoc) {
        int countFromNow = countSoFar;
        if (isDoc) {
            // Example: 5 gives 6; Integer.MAX_VALUE plus 1 wraps negative, which triggers
            // throwCountOverflow.
            countFromNow = countSoFar + 1;
            if(countFromNow < 0) {
                kotlin.collections.CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        return countFromNow;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast is erased, so the original object is thrown unchanged; the RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (E) thrown;
    }
}
