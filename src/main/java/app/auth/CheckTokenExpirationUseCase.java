/*
 * Classifies the stored access and refresh tokens as valid or expired from their saved timestamps
 * and configured lifetimes. Each token is checked by a new TokenExpiryCheckUseCase. A refresh
 * token expiry takes priority over an access token expiry in the returned TokenExpirationStatus.
 */
package app.auth;

import app.config.ConfigSource;
import app.domain.core.Result;
import app.domain.core.SyncUseCase;
import app.preferences.PreferenceStorage;

import javax.inject.Inject;

public final class CheckTokenExpirationUseCase extends SyncUseCase {

    public final PreferenceStorage preferenceStorage;
    public final ConfigSource configProvider;

    @Inject
    public CheckTokenExpirationUseCase(
            final PreferenceStorage preferenceStorage, final ConfigSource configProvider) {
        this.preferenceStorage = preferenceStorage;
        this.configProvider = configProvider;
    }

    @Override
    public Object perform(final Object parameters) {

        // NONE is returned whenever either saved timestamp is zero, which is treated as having no
        // stored tokens.
        TokenExpirationStatus result = TokenExpirationStatus.NONE;

        if (preferenceStorage.getTokenTimestamp() != 0L
                && preferenceStorage.getRefreshTokenTimestamp() != 0L) {

            // Timestamps are taken as epoch milliseconds, since TokenExpiryCheckUseCase passes
            // them to Instant.ofEpochMilli. Lifetimes are read from the config source in days.
            final TokenExpirationParameters tokenParams = new TokenExpirationParameters(
                    preferenceStorage.getTokenTimestamp(),
                    configProvider.getLong("AUTH_TOKEN_LIFETIME_IN_DAYS"));

            final Result<Boolean> resultAuthToken = new TokenExpiryCheckUseCase().execute(tokenParams);

            // A failed check counts as expired.
            final boolean authTokenExpired = resultAuthToken instanceof Result.Success
                    ? ((Result.Success<Boolean>) resultAuthToken).data : true;

            final TokenExpirationParameters refreshTokenParams = new TokenExpirationParameters(
                    preferenceStorage.getRefreshTokenTimestamp(),
                    configProvider.getLong("REFRESH_TOKEN_LIFETIME_IN_DAYS"));

            final Result<Boolean> resultRefreshToken = new TokenExpiryCheckUseCase().execute(refreshTokenParams);

            // Same fallback as for the access token: a failed check counts the refresh token as
            // expired.
            final boolean refreshTokenExpired = resultRefreshToken instanceof Result.Success
                    ? ((Result.Success<Boolean>) resultRefreshToken).data : true;

            // Example: an expired access token with a valid refresh token gives TOKEN_EXPIRED. If
            // both have expired, the result is REFRESH_TOKEN_EXPIRED, because the refresh flag is
            // tested first.
            if (authTokenExpired || refreshTokenExpired) {

                if (refreshTokenExpired) {
                    result = TokenExpirationStatus.REFRESH_TOKEN_EXPIRED;
                } else if (authTokenExpired) {
                    result = TokenExpirationStatus.TOKEN_EXPIRED;
                }
            } else {
                result = TokenExpirationStatus.VALID;
            }
        }

        return result;
    }
}
