/*
 * Fetches a recommendation by id from the repository and saves it through the same repository
 * before returning it, so the caller gets the fetched value only after the save call has finished.
 */
package app.recommendation.usecase

import app.domain.core.AsyncUseCase
import app.recommendation.RecommendationRepository
import com.beldemex.docademic.domain.entities.Recommendation
import javax.inject.Inject

class FetchRecommendationUseCase @Inject constructor(
        private val recommendationRepository: RecommendationRepository
) : AsyncUseCase<String, Recommendation>() {
    override suspend fun execute(id: String): Recommendation {
        val recommendation = recommendationRepository.fetchRecommendation(id)
        recommendationRepository.saveRecommendation(recommendation)
        return recommendation
    }
}
