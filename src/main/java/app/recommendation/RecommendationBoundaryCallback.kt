/*
 * Feeds the paged recommendation list by fetching 20-item pages from the service and inserting
 * them into the DAO. A fetch starts when the list runs out of rows or loads none. A boolean flag
 * stops overlapping fetches. The first fetch works out its page number from the number of cached
 * rows. Exceptions are posted to networkError, and the page number advances only after a
 * successful insert.
 */
package app.recommendation

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.chat.data.PatientDao as RecommendationDao
import com.beldemex.docademic.commons.exception.UseCaseException
import com.beldemex.docademic.data.network.entities.NetworkRecommendation
import com.beldemex.docademic.data.network.services.RecommendationService
import com.beldemex.docademic.domain.entities.Recommendation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger as DebugLog

/**
 * Boundary callback class for the paging library. Observes when we have
 * reached the end of the data and fetches the next data.
 */
class RecommendationBoundaryCallback(
    private val recommendationService: RecommendationService,
    private val recommendationDao: RecommendationDao,
    private val coroutineScope: CoroutineScope
) : PagedList.BoundaryCallback<Recommendation>() {

    private var nextPage: Int = 1
    /**
     * Set on the calling thread before launching, so a second boundary event that arrives before
     * the coroutine runs returns early.
     */
    private var isRequesting: Boolean = false

    /**
     * Receives a UseCaseException when a request throws; unsuccessful responses and null bodies
     * post nothing.
     */
    val networkError = MutableLiveData<UseCaseException>()

    private var initialized = false
    /**
     * A mapper instance, used only to turn network lists into entities.
     */
    private val fetchState = RecommendationMapper2()

    override fun onItemAtEndLoaded(itemAtEnd: Recommendation) {
        requestAndSaveData()
    }

    /**
     * An empty cache and reaching the end both trigger the same fetch.
     */
    override fun onZeroItemsLoaded() {
        requestAndSaveData()
    }

    private fun requestAndSaveData() {

        // Lock
        if (isRequesting) {
            return
        }
        isRequesting = true

        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    isRequesting = true

                    // Initialize the next page
                    if (!initialized) {

                        // Find the next page based on the current cache size
                        nextPage = recommendationDao.count().div(20) + 1
                        // Example: 45 cached rows gives 45 / 20 = 2, so nextPage is 3; page 3,
                        // which holds only 5 cached rows, is requested again.
                        initialized = true
                    }

                    // The page size of 20 matches the divisor used to derive the starting page.
                    val networkResponse = recommendationService.getRecommendations(
                        nextPage, 20
                    )

                    // Return if unsuccessful
                    if (!networkResponse.isSuccessful) {
                        // The lock is cleared without advancing the page, so the next boundary
                        // event asks for the same page again.
                        isRequesting = false
                        return@withContext
                    }

                    val recommendations = networkResponse.body() ?: run {
                        isRequesting = false
                        return@withContext
                    }
                    val recommendationEntities = fetchState.networkListToEntityList.transform(
                        recommendations.data as List<NetworkRecommendation>
                    )

                    // Insert
                    recommendationDao.insertAll(recommendationEntities)

                    // Increase page
                    nextPage++

                    // Release lock
                    isRequesting = false

                }
                catch (exception: Exception) {
                    DebugLog.verbose(exception.toString())

                    // The tag is the simple class name of this, which inside withContext is the
                    // block's CoroutineScope receiver; if that name is null, an empty string is
                    // used.
                    networkError.postValue(
                        UseCaseException(this::class.simpleName ?: "", exception)
                    )

                    // The lock is released on failure too, so later boundary events can retry.
                    isRequesting = false
                }

            }
        }



    }
}
