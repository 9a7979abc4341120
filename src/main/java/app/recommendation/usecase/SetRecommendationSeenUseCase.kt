/*
 * Marks a recommendation as seen by id in the repository, then saves a rebuilt copy of it, and
 * returns true once both calls complete.
 */
package app.recommendation.usecase

import app.domain.core.AsyncUseCase
import app.recommendation.RecommendationRepository
import com.beldemex.docademic.domain.entities.Recommendation
import javax.inject.Inject

class SetRecommendationSeenUseCase @Inject constructor(
        private val recommendationRepository: RecommendationRepository
) : AsyncUseCase<Recommendation, Boolean>() {
    override suspend fun execute(recommendation: Recommendation): Boolean {
        recommendationRepository.setRecommendationSeen(recommendation.id)
        // Copies every field from the input unchanged except the sixth argument, which is set to
        // true. The input object itself is left as it was.
        val seenRecommendation = Recommendation(recommendation.id, recommendation.service,
                recommendation.date, recommendation.doc, recommendation.recommendation, true,
                recommendation.prescription)
        recommendationRepository.saveRecommendation(seenRecommendation)
        return true
    }
}
