package app.ui.call.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.assist.chat.EnableChatUseCase
import app.assist.chat.GetChatStatusUseCase
import app.assist.chat.ObserveChatUseCase
import app.assist.chat.SendPendingAttachmentUseCase
import app.assist.chat.SendTextMessageUseCase
import app.assist.chat.SetChatEnabledUseCase
import app.assist.chat.UploadChatImageUseCase
import app.assist.chat.UploadImageParams
import app.domain.core.Event
import app.domain.core.Result
import app.permission.PermissionHelper
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import app.util.StringResolver
import com.beldemex.docademic.domain.entities.ChatMessage
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The chat of the active assist: its messages, the text being written, the attachment menu, and
 * photos or files sent as attachments. Shared by the chat screens of the call activity.
 */
class ChatViewModel @Inject constructor(
    stringResolver: StringResolver,
    private val observeChatUseCase: ObserveChatUseCase,
    private val enableChatUseCase: EnableChatUseCase,
    private val sendTextMessageUseCase: SendTextMessageUseCase,
    private val sendPendingAttachmentUseCase: SendPendingAttachmentUseCase,
    private val uploadChatImageUseCase: UploadChatImageUseCase,
    private val getChatStatusUseCase: GetChatStatusUseCase,
    private val setChatEnabledUseCase: SetChatEnabledUseCase
) : BaseViewModel(stringResolver) {

    enum class Action { TAKE_PICTURE, ATTACH_FILE, SCROLL_TO_TOP }

    /** The message being written. */
    @JvmField
    val text = MutableLiveData<String>()

    /** The send button shows only while there is text to send. */
    @JvmField
    val sendEnabled: LiveData<Boolean> = Transformations.map(text) { !it.isNullOrBlank() }

    /** Whether the attachment menu (camera, file) is open. */
    @JvmField
    val menuOpen = MutableLiveData(false)

    @JvmField
    val actions = MutableLiveData<Event<Action>>()

    /** Set when the user leaves the chat shown over the call. */
    @JvmField
    val dismissed = MutableLiveData<Boolean>()

    /** True while a doctor's message arrived that the user has not seen in an open chat. */
    @JvmField
    val statusVisible = MediatorLiveData<Boolean>()

    @JvmField
    val messages: LiveData<List<ChatMessage>> =
        Transformations.map(observeChatUseCase.observe(Unit)) { result ->
            @Suppress("UNCHECKED_CAST")
            when (result) {
                is Result.Success -> result.data as List<ChatMessage>
                else -> emptyList()
            }
        }

    /** Photo file the camera writes into, kept until its result arrives. */
    private var pendingPhotoPath: String? = null

    init {
        statusVisible.value = false
        var lastCount = -1
        statusVisible.addSource(messages) { list ->
            val count = list.size
            // Only messages that arrive after the first list count, and only while the chat is
            // not the active screen.
            if (lastCount >= 0 && count > lastCount && list.firstOrNull()?.isFromDoctor() == true) {
                val active = (getChatStatusUseCase.execute(Unit) as? Result.Success)?.data ?: false
                if (!active) statusVisible.value = true
            }
            lastCount = count
        }
    }

    fun setMenuOpen(open: Boolean) {
        menuOpen.value = open
    }

    /** Marks the chat as the screen the user is reading, which hides the new-message notice. */
    fun setActive(active: Boolean) {
        setChatEnabledUseCase.execute(active)
        if (active) statusVisible.value = false
    }

    /** Opens the assist's chat to the doctor, for consults held by chat only. */
    fun enableChat() {
        viewModelScope.launch {
            val result = withContext(enableChatUseCase.dispatcher) { enableChatUseCase.executeNow(Unit) }
            if (result is Result.Error) postError(result.exception)
        }
    }

    fun sendMessage() {
        val message = text.value?.trim()
        if (message.isNullOrEmpty()) return
        text.value = ""
        viewModelScope.launch {
            val result = withContext(sendTextMessageUseCase.dispatcher) {
                sendTextMessageUseCase.executeNow(message)
            }
            if (result is Result.Error) postError(result.exception)
            else actions.value = Event(Action.SCROLL_TO_TOP)
        }
    }

    fun ensurePermissions(fragment: BaseFragment, vararg permissions: String): Boolean =
        PermissionHelper.requestPermissions(fragment, *permissions)

    /** Opens the camera; the photo is sent once [onActivityResult] gets it back. */
    fun takePicture(activity: Activity) {
        menuOpen.value = false
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir
        val file = File(dir, "chat_$timeStamp.jpg")
        pendingPhotoPath = file.absolutePath
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity.startActivityForResult(intent, REQUEST_TAKE_PICTURE)
    }

    /** Opens the picker for an image to attach; it is sent once [onActivityResult] gets it. */
    fun attachFile(activity: Activity) {
        menuOpen.value = false
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("image/*")
        activity.startActivityForResult(intent, REQUEST_ATTACH_FILE)
    }

    /**
     * Takes the results of [takePicture] and [attachFile], forwarded by the activity. Returns
     * whether the request code was one of them.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            REQUEST_TAKE_PICTURE -> {
                val path = pendingPhotoPath
                pendingPhotoPath = null
                if (resultCode == Activity.RESULT_OK && path != null) sendAttachment(path, null)
            }
            REQUEST_ATTACH_FILE -> {
                val uri = data?.data
                if (resultCode == Activity.RESULT_OK && uri != null) sendAttachment(null, uri)
            }
            else -> return false
        }
        return true
    }

    /** A pending message shows first; the upload then fills in its attachment. */
    private fun sendAttachment(filePath: String?, fileUri: Uri?) {
        viewModelScope.launch {
            val pending = withContext(sendPendingAttachmentUseCase.dispatcher) {
                sendPendingAttachmentUseCase.executeNow(Unit)
            }
            if (pending is Result.Error) {
                postError(pending.exception)
                return@launch
            }
            val messageId = (pending as Result.Success).data
            actions.value = Event(Action.SCROLL_TO_TOP)
            val upload = withContext(uploadChatImageUseCase.dispatcher) {
                uploadChatImageUseCase.executeNow(UploadImageParams(messageId, filePath, fileUri))
            }
            if (upload is Result.Error) postError(upload.exception)
        }
    }

    companion object {
        const val REQUEST_TAKE_PICTURE = 104
        const val REQUEST_ATTACH_FILE = 105
    }
}
