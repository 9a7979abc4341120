/*
 * Refreshes the patient's session token through the repository and passes it on: the auth
 * interceptor gets the new token, preferences record when the refresh happened, and Firebase signs
 * in with it. execute just delegates to refreshSession, so callers can go through the use-case
 * pipeline or call refreshSession directly.
 */
package app.auth

import app.domain.core.AsyncUseCase
import app.network.interceptor.InterceptorProvider
import app.patient.PatientRepository
import app.preferences.PreferenceStorage
import app.util.FirebaseTokenHandler
import app.util.NetworkUtils
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

class TokenRefreshUseCase @Inject constructor(
    private val patientRepository: PatientRepository,
    private val interceptorManager: InterceptorProvider,
    private val preferenceStorage: PreferenceStorage,
    private val firebaseAuthUtil: FirebaseTokenHandler,
): AsyncUseCase<Unit, String>() {
    override suspend fun execute(params: Unit): String {
        return refreshSession()
    }
    suspend fun refreshSession(): String {
        val newToken = patientRepository.refreshToken()

        NetworkUtils.updateAuthToken(interceptorManager, newToken)
        // Stored as epoch milliseconds, and only after refreshToken returns, so a failed refresh
        // keeps the previous timestamp.
        preferenceStorage.tokenTimestamp = ZonedDateTime.now().toInstant().toEpochMilli()
        firebaseAuthUtil.signInWithToken(newToken)
        return newToken
    }
}
