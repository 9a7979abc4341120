/*
 * Holds an access token and its refresh token as an immutable pair. Patient keeps one and replaces
 * it whole through setCredentials, so renewing the tokens means building a new instance, not
 * editing this one.
 */
package com.beldemex.docademic.domain.entities;

import java.util.Objects;

/**
 * The patient's access token and the refresh token that renews it.
 */
public final class Credentials {
    private final String token;
    private final String refreshToken;

    public Credentials(String token, String refreshToken) {
        this.token = token;
        this.refreshToken = refreshToken;
    }

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Credentials)) return false;
        Credentials credentials = (Credentials) other;
        // Both tokens must match. Either may be null, and a null on both sides counts as equal.
        return Objects.equals(token, credentials.token) && Objects.equals(refreshToken, credentials.refreshToken);
    }

    @Override
    public int hashCode() {
        return Objects.hash(token, refreshToken);
    }

    @Override
    public String toString() {
        return "Credentials(token=" + token + ", refreshToken=" + refreshToken + ")";
    }
}
