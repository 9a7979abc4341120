/*
 * Contract for a chat data source that exposes its message list and loading flag as LiveData and
 * performs sends and uploads as Kotlin suspend calls.
 */
package app.chat.data;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.beldemex.docademic.domain.entities.ChatMessage;
import com.beldemex.docademic.domain.entities.UpstreamMessage;
import com.beldemex.docademic.domain.entities.UpstreamPendingAttachmentMessage;

import java.util.List;

public interface ChatRepository {

    LiveData<Boolean> observeLoading();

    LiveData<List<ChatMessage>> observeMessages();

    /**
     * A trailing Continuation marks a Kotlin suspend function seen from Java: the returned Object
     * is either the result or the coroutine-suspended marker.
     */
    Object sendPendingAttachment(UpstreamPendingAttachmentMessage pendingAttachment, kotlin.coroutines.Continuation<? super String> continuation);

    Object sendMessage(UpstreamMessage message, kotlin.coroutines.Continuation<? super Boolean> continuation);

    Object uploadAttachment(String attachmentName, Uri uri, kotlin.coroutines.Continuation<? super Boolean> continuation);

    void setLoading(boolean loading);

}
