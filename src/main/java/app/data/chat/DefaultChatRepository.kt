/*
 * Forwards each chat call to an injected message store, except enabling chat, which writes
 * straight to Firestore; connection state maps onto the store's loading setter and observer.
 */
package app.data.chat

import android.net.Uri
import com.google.firebase.firestore.FirebaseFirestore
import com.beldemex.docademic.commons.exception.EnableChatException
import com.beldemex.docademic.domain.entities.UpstreamMessage
import com.beldemex.docademic.domain.entities.UpstreamPendingAttachmentMessage
import app.chat.data.ChatRepository as ChatMessageDao
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class DefaultChatRepository @Inject constructor(private val chatMessageDao: ChatMessageDao) : ChatRepository {

    /**
     * The connection flag is stored as the store's loading state.
     */
    override fun setConnected(isConnected: Boolean) = chatMessageDao.setLoading(isConnected)

    override suspend fun sendAttachment(messageId: String, fileUri: Uri) = chatMessageDao.uploadAttachment(messageId, fileUri)

    override fun getConnectionState() = chatMessageDao.observeLoading()

    override suspend fun sendMessage(message: UpstreamMessage) = chatMessageDao.sendMessage(message)

    override suspend fun uploadPendingAttachment(message: UpstreamPendingAttachmentMessage) = chatMessageDao.sendPendingAttachment(message)

    override suspend fun enableChat(documentId: String): Boolean {

        // Sets {enabled: true} on the documentId document in chat_enabled, replacing its contents.
        val task = FirebaseFirestore.getInstance().collection("chat_enabled").document(documentId).set(mapOf("enabled" to true))
        task.await()
        // A task exception is rethrown as is; an unsuccessful task without one becomes
        // EnableChatException, so true means the write completed.
        task.exception?.run {
            throw this
        } ?: run {
            if (!task.isSuccessful) {
                throw EnableChatException(task.exception)
            }
        }
        return true

    }

    override fun getMessages() = chatMessageDao.observeMessages()
}
