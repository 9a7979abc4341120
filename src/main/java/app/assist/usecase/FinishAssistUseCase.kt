package app.assist.usecase

import app.assist.mapping.AssistRepository
import app.domain.core.AsyncUseCase
import com.beldemex.docademic.domain.entities.Assist
import javax.inject.Inject

class FinishAssistUseCase @Inject constructor(
        private val assistRepository: AssistRepository
) : AsyncUseCase<Unit, Unit>() {

    override suspend fun execute(params: Unit) = finishAssistFlow()

    suspend fun finishAssistFlow() {
        val activeAssist = assistRepository.getActiveAssist()
        // CALL and RATING become FINISHED. Any other state is written back unchanged, so repeat calls
        // change nothing.
        val newAssist = when (activeAssist.state) {
            Assist.State.CALL, Assist.State.RATING -> Assist.withState(activeAssist, Assist.State.FINISHED)
            else -> activeAssist
        }
        assistRepository.updateAssist(newAssist)
    }
}
