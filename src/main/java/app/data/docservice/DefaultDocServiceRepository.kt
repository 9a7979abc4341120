/*
 * Finds doc services near a location by posting its coordinates to the availability service and
 * mapping the response body to domain services, logging an analytics visit for each service whose
 * type is Doctors or Psychologists before returning the list.
 */
package app.data.docservice

import android.location.Location
import com.beldemex.docademic.data.network.entities.AvailabilityCheck
import com.beldemex.docademic.data.network.entities.NetworkDocService
import com.beldemex.docademic.data.network.services.DocServicesService
import com.beldemex.docademic.domain.entities.DocService
import app.domain.core.ListTransformer
import app.network.response.ResponseMapper
import app.util.ServiceIndexResolver
import javax.inject.Inject

class DefaultDocServiceRepository @Inject constructor(
    private val docServicesService: DocServicesService,
    private val apiResponseMapper: ResponseMapper,
    private val serviceMapper: ListTransformer<NetworkDocService, DocService>,
    private val docServiceUtils: ServiceIndexResolver
) : DocServiceRepository {

    override suspend fun getNearbyDocServices(location: Location): List<DocService> {
        // Only latitude and longitude are sent; other Location fields are dropped.
        val availabilityCheckBody =
            AvailabilityCheck(location.latitude, location.longitude)
        // body!! throws if the response has no body; services of other types are returned without
        // logging, and each logged index comes from the resolver for that service.
        return apiResponseMapper.map(docServicesService.checkAvailability(availabilityCheckBody), false) { _, body ->
            serviceMapper.transform(body!!).also { docServices ->
                // Passes each service's index to the analytics helper by category
                docServices.forEach { docService ->
                    when (docService.type) {
                        "Doctors" -> docServiceUtils.analyticsHelper.logHealthVisits(docServiceUtils.getServiceIndex(docService))
                        "Psychologists" -> docServiceUtils.analyticsHelper.logEmotionsVisits(docServiceUtils.getServiceIndex(docService))
                    }
                }
            }
        }
    }

}
