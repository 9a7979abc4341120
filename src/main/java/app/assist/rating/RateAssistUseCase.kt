/*
 * Moves the active assist into the RATING state unless it is already FINISHED; execute delegates
 * to rateAssist.
 */
package app.assist.rating

import app.assist.mapping.AssistRepository
import app.domain.core.AsyncUseCase
import com.beldemex.docademic.domain.entities.Assist
import javax.inject.Inject

class RateAssistUseCase @Inject constructor(private val assistRepository: AssistRepository) : AsyncUseCase<Unit,Any>(){
    override suspend fun execute(params: Unit): Any {
        return rateAssist()
    }

    suspend fun rateAssist(): Any {
        val assist = assistRepository.getActiveAssist()
        // A FINISHED assist returns true without saving anything; any other state is replaced by
        // RATING and the repository's update result is returned.
        return if (assist.state == Assist.State.FINISHED) {
            //No need to rate
            return true
        } else {
            assistRepository.updateAssist(Assist.withState(assist, Assist.State.RATING))
        }
    }
}
