/*
 * Signs a patient in with the V2 payload. A birth date is required up front. After the repository
 * sign-in, the current time is stored, and the returned token is installed in the auth interceptor
 * and used for Firebase sign-in. The patient is returned.
 */
package app.domain.login

import app.domain.core.AsyncUseCase
import app.network.interceptor.InterceptorProvider
import app.patient.PatientRepository
import app.preferences.PreferenceStorage
import app.util.FirebaseTokenHandler
import app.util.NetworkUtils
import app.util.PreferenceInitializer
import com.beldemex.docademic.commons.exception.NullDateForSignInException
import com.beldemex.docademic.data.network.entities.PatientSignInV2
import com.beldemex.docademic.domain.entities.Patient
import javax.inject.Inject

class SignInV2UseCase @Inject constructor(
    private val patientRepository: PatientRepository,
    private val preferenceStorage: PreferenceStorage,
    private val interceptorManager: InterceptorProvider,
    private val firebaseAuthUtil: FirebaseTokenHandler,
) : AsyncUseCase<PatientSignInV2, Patient>() {

    override suspend fun execute(params: PatientSignInV2): Patient {
        // isNullOrEmpty rejects both null and "" before any network call is made.
        if (params.birthDate.isNullOrEmpty()) {
            throw NullDateForSignInException()
        }

        val patient = patientRepository.signIn(params)
        // Runs before the token assertions, so the time is recorded even when they throw.
        PreferenceInitializer.storeCurrentTime(preferenceStorage)

        // Both !! calls throw if the credentials or their token is null. In that case Firebase sign-in is skipped.
        NetworkUtils.updateAuthToken(interceptorManager, patient.credentials?.token!!)
        firebaseAuthUtil.signInWithToken(patient.credentials?.token!!)

        return patient
    }
}
