/*
 * Enables chat for the currently active assist: execute delegates to startChatCall, which reads
 * the active assist and passes its id to the chat repository, returning whatever enableChat
 * returns.
 */
package app.assist.chat

import app.assist.mapping.AssistRepository
import app.data.chat.ChatRepository
import app.domain.core.AsyncUseCase
import com.beldemex.docademic.commons.exception.InvalidAssistForCallException
import javax.inject.Inject

class EnableChatUseCase @Inject constructor(
        private val assistRepository: AssistRepository,
        private val chatRepository: ChatRepository
) : AsyncUseCase<Unit, Any?>() {
    override suspend fun execute(params: Unit): Any? {
        return startChatCall()
    }

    suspend fun startChatCall(): Any? {
        val assist = assistRepository.getActiveAssist()
        // An assist without an id fails here, so the chat repository is never called.
        val assistId = assist.id ?: throw InvalidAssistForCallException()
        return chatRepository.enableChat(assistId)
    }
}
