package app.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsListener
import app.deeplink.DeepLinkHandler
import app.deeplink.PartnerLoginRequest
import app.deeplink.UseCaseRequest
import app.deeplink.executeAction
import app.domain.core.Result
import app.domain.login.FindCountryByCodeUseCase
import app.domain.login.SendPatientCodeUseCase
import app.domain.login.VerifyPatientExistenceV2UseCase
import app.preferences.PreferenceStorage
import app.ui.base.BaseViewModel
import app.util.StringResolver
import com.beldemex.docademic.commons.exception.UseCaseException
import com.beldemex.docademic.data.network.entities.SendCodeRequest
import com.beldemex.docademic.domain.entities.LoginMethod
import com.beldemex.docademic.domain.entities.Partner
import com.beldemex.docademic.domain.entities.PatientExistsData
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger

/**
 * View model of the login screen: one field takes a phone number or an e-mail. The login is
 * checked with the backend; a known patient gets a one-time code and goes on to the code screen,
 * an unknown login goes on to sign-up. A pending partner-login link is run once the shared
 * [profileViewModel] is attached.
 */
class LoginViewModel2 @Inject constructor(
    stringResolver: StringResolver,
    @JvmField val analytics: AnalyticsListener,
    @JvmField val checkPatientUseCase: VerifyPatientExistenceV2UseCase,
    @JvmField val sendCodeUseCase: SendPatientCodeUseCase,
    @JvmField val preferenceStorage: PreferenceStorage,
    @JvmField val countryUseCase: FindCountryByCodeUseCase,
    private val deepLinkHandler: DeepLinkHandler
) : BaseViewModel(stringResolver) {

    @JvmField
    val loginFormViewModel = LoginFormViewModel()

    @JvmField
    val canSubmit: LiveData<Boolean> = loginFormViewModel.canSubmit

    /** The existence check's outcome: whether the login belongs to a patient, and its data. */
    @JvmField
    val onPatientVerified = MutableLiveData<Result<Any>>()

    @JvmField
    val codeSent = MutableLiveData<Result<Any>>()

    /** The screen to open next; the login screen sets it back to null once it has navigated. */
    @JvmField
    val destination = MutableLiveData<LoginDestination?>()

    /** The login data shared by the login screens; set by the login screen before anything runs. */
    lateinit var profileViewModel: ProfileViewModel

    private val verifiedObserver = Observer<Result<Any>> { onVerified(it) }
    private val codeSentObserver = Observer<Result<Any>> { onCodeSent(it) }

    init {
        onPatientVerified.observeForever(verifiedObserver)
        codeSent.observeForever(codeSentObserver)
    }

    /** The terms are shown until they have been accepted, which also turns analytics on. */
    fun shouldShowTerms(): Boolean = !preferenceStorage.analyticsEnabled

    private fun onVerified(result: Result<Any>?) {
        when (result) {
            is Result.Loading -> showLoading()
            is Result.Error -> {
                hideLoading()
                postError(result.exception)
            }
            is Result.Success -> {
                hideLoading()
                @Suppress("UNCHECKED_CAST")
                val existence = result.data as Pair<Boolean, PatientExistsData>
                val (exists, data) = existence
                val login = loginFormViewModel.phone.value.orEmpty()
                val byEmail = login.contains('@')
                profileViewModel.loginMethod.value = if (byEmail) LoginMethod.WITH_EMAIL else LoginMethod.WITH_PHONE
                profileViewModel.isPartner.value = false
                if (byEmail) profileViewModel.setEmail(login) else profileViewModel.setPhone(login)
                val patientId = data.id
                if (exists && patientId != null) {
                    profileViewModel.setPatientId(patientId)
                    sendCodeUseCase.execute(viewModelScope, SendCodeRequest(patientId), codeSent)
                } else {
                    // An unknown login signs up with the login given, checked here.
                    profileViewModel.isRegularSignUp = true
                    profileViewModel.setVerified(true)
                    destination.value = LoginDestination.SIGN_UP
                }
            }
            null -> {
            }
        }
    }

    private fun onCodeSent(result: Result<Any>?) {
        when (result) {
            is Result.Loading -> showLoading()
            is Result.Error -> {
                hideLoading()
                postError(result.exception)
            }
            is Result.Success -> {
                hideLoading()
                destination.value = LoginDestination.LOGIN_CODE
            }
            null -> {
            }
        }
    }

    /**
     * Runs the partner-login link the app was opened with, if any: the partner is selected and
     * the login prefilled, then the partners' login screen is opened.
     */
    fun handlePendingLink() {
        val request = deepLinkHandler.getRequestFor(this) as? PartnerLoginRequest ?: return
        viewModelScope.launch {
            executeAction(request, object : UseCaseRequest.UseCaseCallback<kotlin.Pair<out String, out Partner>> {
                override fun onSuccess(result: kotlin.Pair<out String, out Partner>) {
                    profileViewModel.selectedPartner.value = result.second
                    profileViewModel.isPartner.value = true
                    profileViewModel.loginMethod.value = result.second.loginMethod
                    viewModelScope.launch { LoginSuccessContinuation(this@LoginViewModel2, result)() }
                }

                override fun onFinished() {
                }

                override fun onError(exception: Exception) {
                    if (exception is UseCaseException) postError(exception) else Logger.error(exception)
                }
            })
        }
    }

    override fun onCleared() {
        onPatientVerified.removeObserver(verifiedObserver)
        codeSent.removeObserver(codeSentObserver)
        super.onCleared()
    }
}
