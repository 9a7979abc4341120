/*
 * Sends the rating and comment for the active assist, then runs FinishAssistUseCase inline and
 * turns its Result into true or a thrown exception.
 */
package app.assist.usecase

import app.assist.mapping.AssistRepository
import app.domain.core.AsyncUseCase
import app.domain.core.Result
import com.beldemex.docademic.commons.exception.InvalidAssistForRatingException
import javax.inject.Inject

class RateAssistUseCase @Inject constructor(
    private val assistRepository: AssistRepository,
    private val setAssistFinishedUseCase: FinishAssistUseCase
) : AsyncUseCase<RateAssistDto, Boolean>() {

    override suspend fun execute(params: RateAssistDto): Boolean {
        val activeAssist = assistRepository.getActiveAssist()
        when (activeAssist.id) {
            null -> throw InvalidAssistForRatingException()
            else -> {
                // Its return value is ignored. Only an exception here stops the finish step from
                // running.
                assistRepository.requestAssist(activeAssist.id, params.rating, params.comment)
                val finishAssistResult = setAssistFinishedUseCase.executeNow(Unit)
                // Success gives true, Error rethrows its exception, and any other Result variant
                // is reported as InvalidAssistForRatingException.
                when (finishAssistResult) {
                    is Result.Success -> return true
                    is Result.Error -> throw finishAssistResult.exception
                    else -> throw InvalidAssistForRatingException()
                }
            }
        }
    }
}
