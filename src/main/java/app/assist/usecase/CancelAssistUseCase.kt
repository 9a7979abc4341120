package app.assist.usecase

import app.assist.mapping.AssistRepository
import app.domain.core.AsyncUseCase
import com.beldemex.docademic.commons.exception.InvalidAssistForCancelingException
import com.beldemex.docademic.domain.entities.Assist
import javax.inject.Inject

class CancelAssistUseCase @Inject constructor(
        private val assistRepository: AssistRepository
) : AsyncUseCase<Unit, Boolean>() {

    override suspend fun execute(params: Unit): Boolean = cancelAssistFlow()

    suspend fun cancelAssistFlow(): Boolean {
        // With no id on the active assist, nothing is cancelled remotely and
        // InvalidAssistForCancelingException is thrown instead of returning false.
        val activeAssist = assistRepository.getActiveAssist()
        when (activeAssist.id) {
            null -> throw  InvalidAssistForCancelingException()
            else -> {
                if (!assistRepository.cancelAssist(activeAssist.id)) return false
                // This runs only after the remote cancel succeeds. If the cancel throws or returns
                // false, the stored assist keeps its state. Otherwise it is reset to NORMAL with every other field
                // cleared.
                assistRepository.updateAssist(
                        Assist(
                                state = Assist.State.NORMAL,
                                id = null,
                                service = null,
                                queuePlace = null,
                                tokbox = null,
                                doc = null
                        )

                )
            }
        }

        return true
    }
}
