/*
 * Outcome of the token expiry check. NONE means no saved token timestamps were found.
 */
package app.auth;

public enum TokenExpirationStatus {
    NONE,
    TOKEN_EXPIRED,
    REFRESH_TOKEN_EXPIRED,
    VALID
}
