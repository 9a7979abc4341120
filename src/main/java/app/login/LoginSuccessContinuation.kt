/*
 * Finishes a successful login by copying the partner's contact details into the profile and then
 * moving on to the partner login screen. The pair's second element is read as the Partner and its
 * first as the login identifier. Phone logins look the identifier up through the country use case
 * to set the country and phone, and email logins store it as the email. Lookup failures are only
 * logged, so navigation still happens.
 */
package app.login

import app.domain.core.Result
import com.beldemex.docademic.domain.entities.Country
import com.beldemex.docademic.domain.entities.LoginMethod
import com.beldemex.docademic.domain.entities.Partner
import lib.common.logging.logException

class LoginSuccessContinuation(
    private val outer: app.login.LoginViewModel2,
    private val partnerResult: Pair<Any, Any>
) {

    suspend operator fun invoke() {
        // The cast throws ClassCastException if the second element is not a Partner, so callers
        // must build the pair as identifier first, Partner second.
        val partner = partnerResult.second as Partner
        if (partner.loginMethod == LoginMethod.WITH_PHONE) {
            try {
                // On Success the data pair is read as a Country first and the phone string second,
                // and both are pushed to the profile.
                when (val it = outer.countryUseCase.executeNow(partnerResult.first as String)) {
                    is Result.Success -> {
                        outer.profileViewModel.setCountry(it.data.first as Country)
                        outer.profileViewModel.setPhone(it.data.second as String)
                    }
                    is Result.Error -> it.exception.logException()
                    is Result.Loading -> {
                    }
                }
            } catch (e: Exception) {
                // Any exception is logged and dropped, so the destination below is still set.
                e.logException()
            }
        }

        if (partner.loginMethod == LoginMethod.WITH_EMAIL) {
            outer.profileViewModel.setEmail(partnerResult.first as String)
        }
        // This is reached for every login method, including failed phone lookups.
        outer.destination.value = LoginDestination.PARTNERS_LOGIN
    }
}
