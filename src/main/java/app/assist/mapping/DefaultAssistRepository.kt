/*
 * Keeps assists in step between a local store and a remote service, converting each form into the
 * domain Assist through the injected mappers. Reads of the current assist come from the DAO,
 * either as LiveData or as a one-off fetch. Rating, starting, cancelling, calling and status
 * checks go over the network through the response mapper, whose callback receives the raw response
 * and its body.
 */
package app.assist.mapping

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.chat.data.LocationDao
import app.network.response.ResponseMapper
import logging.Logger
import com.beldemex.docademic.data.network.entities.AssistRequest
import com.beldemex.docademic.data.network.entities.NetworkAssistRating
import com.beldemex.docademic.data.network.services.AssistService
import com.beldemex.docademic.domain.entities.Assist
import com.beldemex.docademic.domain.entities.DocService
import javax.inject.Inject

/**
 * Class that handles Assists readings and writings
 */
class DefaultAssistRepository @Inject constructor(
    private val apiResponseMapper: ResponseMapper,
    private val assistDao: LocationDao,
    private val assistService: AssistService,
    private val assistMapper: AssistMappers
) : AssistRepository {

    override fun observeAssist(): LiveData<Assist> {
        // Each record the DAO emits is mapped to an Assist as it arrives, so observers get domain
        // objects rather than database rows.
        return assistDao.getLocationLiveData().map { dbAssist ->
            assistMapper.recordToAssist.transform(dbAssist)
        }
    }

    override suspend fun requestAssist(assistId: String, rating: Float, comment: String?): Boolean {
        // Starts false and becomes true only if the mapper invokes the callback with a successful
        // response, so a skipped callback reads as failure; cancelAssist and startCall follow the
        // same pattern.
        var isSuccessful = false
        apiResponseMapper.map(assistService.rateAssist(assistId, NetworkAssistRating(rating, comment)), true) { response, _ ->
            isSuccessful = response.isSuccessful
        }
        return isSuccessful
    }

    override suspend fun createAssistRequest(request: AssistRequest, service: DocService): String {
        // The body is the value returned; a null body makes the !! throw instead of returning.
        return apiResponseMapper.map(assistService.startAssist(request), false) { _, bodyResponse ->
            bodyResponse!!
        }
    }

    override suspend fun cancelAssist(assistId: String): Boolean {
        var isSuccessful = false
        apiResponseMapper.map(assistService.cancelAssist(assistId), true) { response, _ ->
            isSuccessful = response.isSuccessful
        }
        return isSuccessful
    }

    override suspend fun checkAssistStatus(): Assist {
        return apiResponseMapper.map(assistService.checkAssistStatus(), false) { _, networkAssist ->
            assistMapper.networkToAssist.transform(networkAssist)
        }
    }

    override suspend fun getActiveAssist(): Assist? = assistMapper.recordToAssist.transform(assistDao.getLocation())

    override suspend fun updateAssist(assist: Assist): Boolean {
        // Any exception from mapping or insertion is logged and turned into false, so callers
        // never see it.
        return try {
            assistDao.insert(assistMapper.assistToRecord.transform(assist))
            true
        } catch (ex: Exception) {
            Logger.error(ex)
            false
        }
    }

    override suspend fun startCall(assistId: String): Boolean {
        var isSuccessful = false
        apiResponseMapper.map(assistService.startCall(assistId), true) { response, _ ->
            isSuccessful = response.isSuccessful
        }
        return isSuccessful
    }
}
