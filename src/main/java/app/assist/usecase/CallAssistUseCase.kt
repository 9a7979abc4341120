package app.assist.usecase

import app.assist.mapping.AssistRepository
import app.domain.core.AsyncUseCase
import com.beldemex.docademic.commons.exception.InvalidAssistForCallException
import com.beldemex.docademic.domain.entities.Assist
import javax.inject.Inject

class CallAssistUseCase @Inject constructor(
        private val assistRepository: AssistRepository
) : AsyncUseCase<Unit, Boolean>() {

    override suspend fun execute(params: Unit): Boolean = callAssistFlow()

    suspend fun callAssistFlow(): Boolean {
        // A missing id throws InvalidAssistForCallException rather than returning false.
        val activeAssist = assistRepository.getActiveAssist()
        when (activeAssist.id) {
            null -> throw InvalidAssistForCallException()
            else -> {
                if (!assistRepository.startCall(activeAssist.id)) return false
                // The stored state becomes CALL only after startCall succeeds. A
                // failed call start leaves the stored state as it was.
                if (!assistRepository.updateAssist(Assist.withState(activeAssist, Assist.State.CALL))) return false
            }
        }
        return true
    }
}
