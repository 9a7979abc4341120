/*
 * Decides eligibility by calling the settings service's version check with default parameters,
 * returning true only when the HTTP response is successful and its body status is exactly "ok".
 */
package app.eligibility

import com.beldemex.docademic.data.network.entities.VersionCheckParams
import com.beldemex.docademic.data.network.services.SettingsService
import javax.inject.Inject

class SettingsRepositoryImpl @Inject constructor(
    private val settingsService: SettingsService
) : EligibilityChecker {

    override suspend fun isEligible(): Boolean {
        var isEligible = false
        settingsService.versionCheck(
            VersionCheckParams()
        ).let { response ->
            isEligible = if (response.isSuccessful) {
                // A null body gives false, as does any other status string.
                response.body().let { body ->
                    body?.status == "ok"
                }
            } else false
        }
        return isEligible
    }
}
