/*
 * Two auth states: idle, or disabled with a resolvable Play-services error.
 */
package app.auth.state

import com.google.android.gms.common.api.ResolvableApiException

sealed class AuthState {
    object Idle : AuthState()
    data class Disabled(val error: ResolvableApiException) : AuthState()
}
