/*
 * Contract for a chat channel: observable connection state and message list, with suspend-style
 * calls to send messages, upload attachments and enable chat for a document id.
 */
package app.data.chat;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.beldemex.docademic.domain.entities.ChatMessage;
import com.beldemex.docademic.domain.entities.UpstreamMessage;
import com.beldemex.docademic.domain.entities.UpstreamPendingAttachmentMessage;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface ChatRepository {

    /**
     * A plain synchronous setter with no Continuation, so it can be called outside a coroutine.
     */
    void setConnected(boolean connected);

    LiveData<Boolean> getConnectionState();

    LiveData<List<ChatMessage>> getMessages();

    Object sendMessage(UpstreamMessage upstreamMessage, Continuation<? super Boolean> continuation);

    Object uploadPendingAttachment(UpstreamPendingAttachmentMessage upstreamPendingAttachmentMessage, Continuation<? super String> continuation);

    Object sendAttachment(String id, Uri uri, Continuation<? super Boolean> continuation);

    Object enableChat(String documentId, Continuation<? super Boolean> continuation);
}
