package app.domain.login

import app.domain.core.AsyncUseCase
import app.network.interceptor.AuthInterceptor
import app.network.interceptor.InterceptorProvider
import app.patient.PatientRepository
import app.preferences.PreferenceStorage
import app.util.FirebaseTokenHandler
import app.util.NetworkUtils
import app.util.PreferenceInitializer
import com.beldemex.docademic.data.network.entities.PatientSignInV2
import com.beldemex.docademic.data.network.entities.VerifyOTPParams
import com.beldemex.docademic.domain.entities.Patient
import javax.inject.Inject
import javax.inject.Named

class ValidateOTPUseCase @Inject constructor(
    private val patientRepository: PatientRepository,
    private val preferenceStorage: PreferenceStorage,
    private val interceptorManager: InterceptorProvider,
    private val firebaseAuthUtil: FirebaseTokenHandler,
    @Named("device_id") private val appID: String,
) : AsyncUseCase<VerifyOTPParams, Pair<Boolean, Patient?>>() {

    override suspend fun execute(params: VerifyOTPParams): Pair<Boolean, Patient?> {
        val verification = patientRepository.verifyOTP(params)

        val tempToken = verification.tempToken
        // The cast throws if the provider returns null or a type other than AuthInterceptor for
        // this name.
        val authInterceptor = interceptorManager.getInterceptor(AuthInterceptor::class.java.name) as AuthInterceptor
        // The temp token is set before branching, so it applies to both outcomes.
        authInterceptor.tempToken = tempToken

        // When the device is new, no sign-in happens and the patient slot is null. Otherwise the device
        // id is used to sign in immediately.
        return if (verification.isNewDevice) {
            Pair(true, null)
        } else {
            val patientSignInParams = PatientSignInV2(appId = appID)
            val patient = patientRepository.signIn(patientSignInParams)
            // The time is stored before the !! assertions, which throw if the credentials or their token is null.
            PreferenceInitializer.storeCurrentTime(preferenceStorage)
            NetworkUtils.updateAuthToken(interceptorManager, patient.credentials?.token!!)
            firebaseAuthUtil.signInWithToken(patient.credentials?.token!!)

            Pair(false, patient)
        }
    }
}
