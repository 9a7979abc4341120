/*
 * Serves recommendations from a local DAO cache that is filled from a remote service.
 * loadRecommendations builds a paged LiveData over cached entities, mapped to domain objects. Its
 * boundary callback fetches further pages from the network into the DAO, and the list reads its
 * rows from there. syncRecommendations pulls the first page into the cache, and the observe
 * methods expose DAO LiveData, mapped where needed. RecommendationMapper2 converts between the
 * network, entity and domain forms.
 */
package app.recommendation

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.chat.data.PatientDao as RecommendationDao
import app.db.entity.DBRecommendation as RecommendationEntity
import app.network.response.ResponseMapper
import com.beldemex.docademic.data.network.services.RecommendationService
import com.beldemex.docademic.domain.entities.Recommendation
import com.beldemex.docademic.domain.entities.RecommendationResult
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import javax.inject.Inject

class DefaultRecommendationRepository @Inject constructor(
    private val recommendationService: RecommendationService,
    private val recommendationDao: RecommendationDao,
    private val recommendationMapper: RecommendationMapper2,
    private val apiResponseMapper: ResponseMapper
) : RecommendationRepository {

    /**
     * Clears every cached row; true is returned whenever deleteAll completes without throwing.
     */
    override fun clearStoredRecommendations(): Boolean {
        recommendationDao.deleteAll()
        return true
    }

    override fun loadRecommendations(coroutineScope: CoroutineScope): RecommendationResult {
        val dataSourceFactory = recommendationDao.createRecommendationFactory()

        // Runs per entity as the paged list loads rows, so each cached entity becomes a domain
        // Recommendation only when it is paged in.
        val mapping = { entityRecommendation: RecommendationEntity ->
            recommendationMapper.entityToDomain.transform(entityRecommendation)
        }

        val dataSourceFactoryMapper = dataSourceFactory.map(mapping)

        // A fresh callback is created on each call, so its page counter and request lock start
        // over for every paged list built here.
        val boundaryCallback = RecommendationBoundaryCallback(
            recommendationService,
            recommendationDao,
            coroutineScope)

        // In the list below, the first load asks for 36 rows (three pages of 12). Later loads are
        // pages of 12, requested once the visible position is within 12 rows of the loaded edge.
        // Loads run on the IO executor.
        val networkErrors = boundaryCallback.networkError

        // Get the paged list
        val data = LivePagedListBuilder<Int, Recommendation>(dataSourceFactoryMapper,
            PagedList.Config.Builder()
                .setPageSize(12)
                .setPrefetchDistance(12)
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(36)
                .build())
            .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
            .setBoundaryCallback(boundaryCallback)
            .build()

        // Pairs the paged data with the callback's error LiveData so callers can watch both.
        return RecommendationResult(data, networkErrors)
    }

    /**
     * Converts to an entity and inserts it; any exception is logged and turned into false instead
     * of propagating.
     */
    override suspend fun saveRecommendation(recommendation: Recommendation): Boolean {
        return try {
            val recommendationEntity = recommendationMapper.recommendationToEntity.transform(
                recommendation
            )
            recommendationDao.insert(recommendationEntity)
            true
        }
        catch (exception: Exception) {
            Logger.error(exception)
            false
        }
    }

    /**
     * Returns the DAO's count LiveData as is, with no mapping.
     */
    override fun observeUnseenCount(): LiveData<Int> {
        return recommendationDao.observeCount()
    }

    /**
     * Reads straight from the network and never touches the cache; content!! throws a
     * NullPointerException if the mapper passes null content.
     */
    override suspend fun fetchRecommendation(recommendationId: String): Recommendation {
        return apiResponseMapper.map(
            recommendationService.getRecommendation(recommendationId), false) { _, content ->
            recommendationMapper.networkToDomain.transform(content!!)
        }
    }

    override suspend fun syncRecommendations(): Boolean {
        // A full first page when the cache is empty, otherwise a single item
        val initialSync = recommendationDao.count() == 0

        // Example: with 0 cached rows this requests page 1 with 20 items; with 45 cached rows it
        // requests page 1 with a single item.
        val pageSize = if (initialSync) 20 else 1

        // Get the first page
        val networkResponse = recommendationService.getInitialRecommendations(1, pageSize)

        // Perform the mapping
        val recommendationList = apiResponseMapper.map(networkResponse, false) {
            // The lambda returns the content unchanged, so recommendationList is whatever the
            // response mapper hands it as content.
            response, content ->

            val successful = response.isSuccessful

            // TODO more checking maybe?

            content
        }

        // A null or empty list inserts nothing, and true is still returned below.
        if (recommendationList != null && !recommendationList.isEmpty()) {
            recommendationDao.insertAll(
                recommendationMapper.networkListToEntityList.transform(
                    recommendationList
                )
            )
        }

        return true
    }

    override fun observeRecommendations(recommendationId: String): LiveData<Recommendation?> {

        // Get the recommendation from the db
        val patientEntityLiveData = recommendationDao.findPatientById(recommendationId)

        // Map the recommendation entity to the domain entity
        val mPatientEntityTransformer = { patientEntity: RecommendationEntity? ->
            recommendationMapper.entityToDomainNullable.transform(patientEntity)
        }

        // The lambda accepts a null entity, so a lookup with no matching row can be emitted
        // through the nullable mapper.
        return patientEntityLiveData.map(mPatientEntityTransformer)
    }

    /**
     * Only reports the server's answer; the local cache is not updated here.
     */
    override suspend fun setRecommendationSeen(recommendationId: String): Boolean {
        val response = recommendationService.setRecommendationSeen(recommendationId)
        return response.isSuccessful
    }
}
