/*
 * Handles an assist push message. It loads the current patient and puts their token on the auth
 * interceptor, then runs the assist status check. It then fetches the recommendation named by the
 * assistanceId entry and shows a notification for it. Any exception stops the work and sets the
 * same token again.
 */
package app.push

import app.util.NetworkUtils
import kotlinx.coroutines.CoroutineScope

class UpdateAssistCoroutine(
    private val owner: PushMessageHandler,
    private val params: Map<String, Any>
) {

    suspend fun execute(scope: CoroutineScope) {
        val currentPatient = owner.patientRepository.getCurrentPatient() ?: return
        val authInfo = currentPatient.credentials ?: return
        NetworkUtils.updateAuthToken(owner.interceptorManager, authInfo.token)
        try {

            owner.checkAssistStatusUseCase.executeNow(Unit)

            // Without assistanceId the method returns before the notification step, so the forced
            // cast there only runs when the key is present.
            if(params.containsKey("assistanceId")){
                owner.fetchRecommendationUseCase.executeNow(params["assistanceId"]!! as String)
            } else {
                return
            }

        } catch (e: Exception){
            NetworkUtils.updateAuthToken(owner.interceptorManager, authInfo.token)
            return
        }
        try{
            owner.notificationUtil.showRecommendationNotification(params["assistanceId"]!! as String)
        } catch (e: Exception){
            NetworkUtils.updateAuthToken(owner.interceptorManager, authInfo.token)
        }
    }
}
