/*
 * Keeps a live list of chat messages for the current assist and writes new messages and
 * attachments to its chat collection. The collection comes from the location LiveData: each time
 * it changes, the old snapshot listener is dropped and a new one is attached to the collection
 * named after the assist id. The send methods read the current collection from that mapped
 * LiveData. observeMessages prepends a fixed opening message before the list is shown. A pending
 * attachment is sent first to get a document id, which uploadAttachment then takes to fill in the
 * attachment link.
 */
package app.chat.data

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.util.StringResolver
import com.google.firebase.Timestamp
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.beldemex.docademic.commons.exception.SendPendingAttachmentException
import com.beldemex.docademic.domain.entities.ChatMessage
import com.beldemex.docademic.domain.entities.UpstreamMessage
import com.beldemex.docademic.domain.entities.UpstreamPendingAttachmentMessage
import kotlinx.coroutines.tasks.await
import logging.Logger
import javax.inject.Inject

class ChatMessageRepositoryImpl @Inject constructor(
    private val stringResolver: StringResolver,
    firestore: FirebaseFirestore,
    assistDao: LocationDao
) : ChatRepository {

    @JvmField val loading = MutableLiveData(false)
    @JvmField val messages = MutableLiveData<List<ChatMessage>>(emptyList())

    private var chatListener: ListenerRegistration? = null

    /**
     * As a mapped LiveData, this block runs only while something observes chatCollection; without
     * an observer its value stays null and every send below fails or returns false.
     */
    val chatCollection: LiveData<CollectionReference?> = Transformations.map(assistDao.getLocationLiveData()) { assist ->
        Logger.verbose("ASSIST_ID -> ${assist?.assistId}")
        // Clearing the list and removing the previous listener first stops messages from an
        // earlier assist from mixing into the new chat.
        messages.value = emptyList()
        chatListener?.remove()
        chatListener = null
        var chatCollectionRef: CollectionReference? = null
        assist?.assistId?.let {
            val collection = firestore.collection("chat_${it}")
            chatCollectionRef = collection
            // Keeps the message list in sync with the assist's chat collection
            chatListener = collection.addSnapshotListener(MessagesListener(ChatListenerHost(this), null))
        }
        // Emits null when there is no location or it has no assist id, so the send methods treat
        // this as no open chat.
        return@map chatCollectionRef
    }

    override fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    override suspend fun uploadAttachment(documentId: String, uri: Uri): Boolean {
        // Throws, rather than returning false, when no chat collection is open.
        val chatCollection = chatCollection.value ?: throw SendPendingAttachmentException()
        // Only these two fields change, so the message text and other fields written by
        // sendPendingAttachment stay as they were.
        val task = chatCollection.document(documentId).update(
            mapOf(
                Pair("attachment", uri.toString()),
                Pair("attachmentPending", false)
            )
        )
        task.await()
        // A failed Firestore task surfaces its own exception; SendPendingAttachmentException is
        // thrown only when there is no exception but the task did not succeed.
        if (task.exception != null) {
            throw task.exception!!
        }
        if (task.isSuccessful) {
            return true
        }
        throw SendPendingAttachmentException()
    }

    override fun observeLoading(): LiveData<Boolean> = loading

    /**
     * Returns the id Firestore generated for the new document, which callers pass to
     * uploadAttachment as documentId.
     */
    override suspend fun sendPendingAttachment(message: UpstreamPendingAttachmentMessage): String {
        val chatCollection = chatCollection.value ?: throw SendPendingAttachmentException()
        val task = chatCollection.add(message)
        task.await()
        if (task.exception != null) {
            throw task.exception!!
        }
        if (task.isSuccessful) {
            val documentId = task.result.id
            return documentId
        }
        throw SendPendingAttachmentException()
    }

    /**
     * Each emission builds a fresh placeholder message, so the shown list is always one longer
     * than the stored one, for example three stored messages yield four.
     */
    override fun observeMessages(): LiveData<List<ChatMessage>> {
        return Transformations.map(messages) { messageList ->
            val initialChatMessage = ChatMessage()
            initialChatMessage.id = "id"
            initialChatMessage.attachmentPending = false
            initialChatMessage.doctor = "doctor"
            initialChatMessage.patient = null
            initialChatMessage.seen = true
            // Dating the placeholder at epoch zero places it among the messages by date like any
            // other message.
            initialChatMessage.date = Timestamp(0, 0)
            initialChatMessage.message = stringResolver.getString("chat_initial_message")
            // plus returns a new list, so the stored messages value is left unchanged.
            val result = messageList.plus(initialChatMessage)
            return@map result.sortedWith(ChatMessageDateComparator())
        }
    }

    override suspend fun sendMessage(message: UpstreamMessage): Boolean {
        // Unlike the attachment methods, a missing collection gives false here instead of an
        // exception.
        val chatCollection = chatCollection.value ?: return false
        val task = chatCollection.add(message)
        task.await()
        if (task.exception != null) {
            throw task.exception!!
        }
        if (task.isSuccessful) {
            return true
        }
        return false
    }
}
