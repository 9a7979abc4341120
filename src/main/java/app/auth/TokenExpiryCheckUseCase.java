package app.auth;

import app.domain.core.SyncUseCase;

import t.c.a.r_2;

/**
 * Answers true when the described token counts as expired.
 */
public final class TokenExpiryCheckUseCase extends SyncUseCase {

    @Override
    public Object execute(final Object parameters) {
        // Any other parameter type fails this cast.
        final TokenExpirationParameters params = (TokenExpirationParameters) parameters;

        // True when now is past timestamp + lifetime, shifted by a 7200-second margin.
        return r_2.T().F().compareTo(
                t.c.a.c.B(params.timestamp).t(
                        params.lifetimeInDays,
                        t.c.a.v.b.DAYS).K(-7200L)) > 0;
    }
}
