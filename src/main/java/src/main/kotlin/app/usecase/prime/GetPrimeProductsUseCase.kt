/*
 * Loads Prime products for a location. It first refreshes Firebase Remote Config and waits for the
 * refresh to finish. It then looks up an optional offer id, using the current patient's experiment
 * group as the ConfigSource key. Finally it passes the coordinates and that id to
 * PrimeBillingRepository. A failed config refresh ends the call before any product request is
 * made.
 */
package app.usecase.prime

import android.location.Location
import app.config.ConfigSource
import app.data.prime.PrimeBillingRepository
import app.domain.core.AsyncUseCase
import app.patient.PatientRepository
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.beldemex.docademic.commons.exception.InvalidUriForUploadException
import com.beldemex.docademic.data.network.entities.GetPrimeProductsParams
import com.beldemex.docademic.domain.entities.PrimeProduct
import javax.inject.Inject
import kotlinx.coroutines.tasks.await
import logging.Logger

class GetPrimeProductsUseCase
@Inject constructor(
    private val primeProductsRepository: PrimeBillingRepository,
    private val patientRepository: PatientRepository,
    private val configProvider: ConfigSource
) : AsyncUseCase<Location, List<PrimeProduct>>() {

    override suspend fun execute(params: Location): List<PrimeProduct> {

        val remoteConfig = FirebaseRemoteConfig.getInstance()

        //refresh remote config
        val fetchResultTask = remoteConfig.fetchAndActivate()
            .continueWith(ConfigFetchCompletion)

        // Suspends until the fetch-and-activate chain, including ConfigFetchCompletion, has
        // finished; if that task failed, await throws its exception here.
        fetchResultTask.await()

        fetchResultTask.exception?.let { fetchError ->
            throw fetchError
        }

        val remoteConfigFetchSuccessful =
            fetchResultTask.isSuccessful
        if (!remoteConfigFetchSuccessful) {
            throw InvalidUriForUploadException()
        }

        // Patients outside the "control" group get the offer configured for their group
        val offerId: String? =
            if (patientRepository.getCurrentPatient()?.getExperimentGroup() != null &&
                patientRepository.getCurrentPatient()?.getExperimentGroup()?.contains("control") == false)
                // The group string is itself the config key, so a patient in group "variantB" gets
                // the value stored under "variantB".
                patientRepository
                    .getCurrentPatient()
                    ?.getExperimentGroup()
                    ?.let(configProvider::getString)
            else null

        // A blank config value is sent as null, so the repository gets no offer rather than an
        // empty one.
        val primeGetProductRequest = GetPrimeProductsParams(
            params.latitude, params.longitude,
            if (offerId.isNullOrEmpty()) null else offerId
        )

        return primeProductsRepository.getPrimeProducts(primeGetProductRequest)
    }

    // Runs after fetchAndActivate. A failure with an exception is logged and rethrown, so the
    // continued task fails with the same error; otherwise the activation result passes through
    // unchanged.
    object ConfigFetchCompletion : Continuation<Boolean, Boolean> {
        override fun then(task: Task<Boolean>): Boolean {
            if (!task.isSuccessful) {
                task.exception?.let { error ->
                    Logger.error(error)
                    throw error
                }
            }

            return task.result as Boolean
        }

    }

}
