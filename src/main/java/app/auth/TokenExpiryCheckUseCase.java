/*
 * Returns, as the perform result, a boolean telling whether a token's lifetime has run out
 * according to the system clock.
 */
package app.auth;

import app.domain.core.SyncUseCase;

import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public final class TokenExpiryCheckUseCase extends SyncUseCase {

    @Override
    public Object perform(final Object parameters) {
        // The cast fails for any other parameter type. Example: a token saved at midnight with
        // lifetimeInDays 1 reads as expired just after 22:00 the next day.
        final TokenExpirationParameters params = (TokenExpirationParameters) parameters;

        // True when now is past timestamp + lifetime, shifted by a 7200-second margin.
        return ZonedDateTime.now().toInstant().compareTo(
                Instant.ofEpochMilli(params.timestamp).plus(
                        params.lifetimeInDays,
                        ChronoUnit.DAYS).plusSeconds(-7200L)) > 0;
    }
}
