package app.ui.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.AuthState
import app.auth.AuthenticationStateUseCase
import app.auth.TokenRefreshUseCase
import app.domain.core.Event
import app.domain.core.Result
import app.network.interceptor.InterceptorProvider
import app.preferences.PreferenceStorage
import app.ui.base.BaseViewModel
import app.usecase.settings.FetchSettingsUseCase
import app.util.StringResolver
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Decides where the app starts. An app version the backend no longer accepts goes to the update
 * screen; otherwise the stored session decides: a valid access token opens the main screen, an
 * expired one with a valid refresh token is refreshed first (REFRESH_THEN_MAIN_ACTIVITY while that
 * runs, then MAIN_ACTIVITY, or LOGIN_ACTIVITY when the refresh fails), and no usable session opens
 * the login. When the version can't be checked (no connection), the session alone decides.
 */
class LaunchViewModel @Inject constructor(
    private val fetchSettingsUseCase: FetchSettingsUseCase,
    private val authenticationStateUseCase: AuthenticationStateUseCase,
    private val tokenRefreshUseCase: TokenRefreshUseCase,
    private val interceptorProvider: InterceptorProvider,
    private val preferenceStorage: PreferenceStorage,
    stringResolver: StringResolver
) : BaseViewModel(stringResolver) {

    @JvmField
    val startDestination = MutableLiveData<Event<StartDestination>>()

    init {
        viewModelScope.launch {
            showLoading()
            val destination = findStartDestination()
            startDestination.value = Event(destination)
            if (destination == StartDestination.REFRESH_THEN_MAIN_ACTIVITY) {
                startDestination.value = Event(refreshSession())
            }
            hideLoading()
        }
    }

    private suspend fun findStartDestination(): StartDestination {
        val eligibility = withContext(Dispatchers.IO) { fetchSettingsUseCase.executeNow(Unit) }
        if (eligibility is Result.Success && eligibility.data == false) {
            return StartDestination.UPDATE_ACTIVITY
        }
        // The session is read from the local database, off the main thread.
        val authState = withContext(Dispatchers.IO) { authenticationStateUseCase.executeNow(Unit) }
        return when ((authState as? Result.Success)?.data) {
            AuthState.AUTHENTICATED -> StartDestination.MAIN_ACTIVITY
            AuthState.MUST_REFRESH_TOKEN -> StartDestination.REFRESH_THEN_MAIN_ACTIVITY
            AuthState.APP_VERSION_INVALID -> StartDestination.UPDATE_ACTIVITY
            else -> StartDestination.LOGIN_ACTIVITY
        }
    }

    private suspend fun refreshSession(): StartDestination {
        return when (withContext(Dispatchers.IO) { tokenRefreshUseCase.executeNow(Unit) }) {
            is Result.Success -> StartDestination.MAIN_ACTIVITY
            else -> StartDestination.LOGIN_ACTIVITY
        }
    }
}
