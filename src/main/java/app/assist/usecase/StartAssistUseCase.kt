package app.assist.usecase

import app.assist.mapping.AssistMappers
import app.assist.mapping.AssistRepository
import app.domain.core.AsyncUseCase
import com.beldemex.docademic.domain.entities.Assist
import javax.inject.Inject

class StartAssistUseCase @Inject constructor(
        private val assistRepository: AssistRepository,
        private val assistMapper: AssistMappers
) : AsyncUseCase<RequestAssistDto, Boolean>() {

    override suspend fun execute(params: RequestAssistDto): Boolean {
        // The remote request comes first, so a failure stores nothing. Its returned id seeds the
        // stored assist, which starts in QUEUE with no queue place, tokens or doctor yet.
        val assistId = assistRepository.createAssistRequest(params.assistRequest, params.service)
        val assistService = assistMapper.docServiceToAssistService.transform(params.service)
        val assist = Assist(id = assistId, service = assistService, state = Assist.State.QUEUE, queuePlace = null, tokbox = null, doc = null)

        assistRepository.updateAssist(assist)
        return true
    }
}
