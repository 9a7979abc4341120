/*
 * Four states the authentication check can report for a session.
 */
package app.auth;

public enum AuthState {
    NOT_AUTHENTICATED,
    MUST_REFRESH_TOKEN,
    AUTHENTICATED,
    APP_VERSION_INVALID
}
