/*
 * Uploads an image for the active assist to Firebase Storage and attaches its download URL to a
 * chat message. execute resolves the assist id, builds a storage path, picks the local file or URI
 * as the source, then chains the upload with a download-URL request. It awaits that chain and
 * passes the resulting URL to the chat repository along with params.messageId. A missing assist id
 * or a missing source each raises its own exception before anything is uploaded.
 */
package app.assist.chat

import android.net.Uri
import app.assist.mapping.AssistRepository
import app.data.chat.ChatRepository
import app.domain.core.AsyncUseCase
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.beldemex.docademic.commons.exception.InvalidAssistForChatImageUploadException
import com.beldemex.docademic.commons.exception.InvalidUriForUploadException
import com.beldemex.docademic.domain.entities.Assist
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class UploadChatImageUseCase @Inject constructor(
        private val assistRepository: AssistRepository,
        private val chatRepository: ChatRepository
) : AsyncUseCase<UploadImageParams, Boolean>() {
    override suspend fun execute(params: UploadImageParams): Boolean {
        val storageRef = Firebase.storage.reference
        val assist: Assist = assistRepository.getActiveAssist()
        val assistId = assist.id ?: throw InvalidAssistForChatImageUploadException()
        // Builds the object path chat_<assistId>/<yyyyMMdd_HHmmss>_<uuid>, so uploads for one assist
        // within the same second get distinct paths.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val path = "chat_$assistId/${timeStamp}_${UUID.randomUUID()}"
        val instanceRef = storageRef.child(path)

        // A local file path takes precedence over the given URI
        var imageUri: Uri? = params.fileUri
        params.filePath?.let { imageUri = Uri.fromFile(File(it)) }

        // With neither filePath nor fileUri set, imageUri stays null and the upload is never
        // started.
        val uploadTask = instanceRef.putFile(imageUri ?: throw InvalidUriForUploadException())
        // The continuation runs after the upload finishes; a failed upload rethrows its exception
        // so the chained task fails too, otherwise the download URL is requested.
        val urlTask = uploadTask.continueWithTask { task ->
            if (!task.isSuccessful) {
                task.exception?.let {
                    timber.log.Timber.e(it)
                    throw it
                }
            }

            timber.log.Timber.d(instanceRef.downloadUrl.toString())

            // Continue with the task to get the download URL
            instanceRef.downloadUrl
        }
        // Suspends the coroutine until both the upload and the download-URL request have
        // completed.
        urlTask.await()
        if (urlTask.exception != null) {
            throw uploadTask.exception!!
        }
        if (urlTask.isSuccessful) {
            timber.log.Timber.d(urlTask.result.toString())
            val downloadUri = urlTask.result
            // The remote download URL, not the local image URI, is what gets attached to the
            // message, and sendAttachment's result becomes this use case's result.
            return chatRepository.sendAttachment(params.messageId, downloadUri)
        } else {
            // TODO show error message
            throw InvalidAssistForChatImageUploadException()
        }
    }
}
