/*
 * Decides the session's authentication state from the stored patient and the token expiry check,
 * and hands the matching token to the network interceptors. It reads the current patient, runs
 * CheckTokenExpirationUseCase synchronously, and maps its status to an AuthState. When any step
 * yields nothing usable, it falls back to NOT_AUTHENTICATED.
 */
package app.auth;

import app.domain.core.AsyncUseCase;
import app.domain.core.Result;
import app.network.interceptor.InterceptorProvider;
import app.patient.PatientRepository;
import app.util.NetworkUtils;

import com.beldemex.docademic.domain.entities.Credentials;
import com.beldemex.docademic.domain.entities.Patient;

import kotlin.Unit;

import javax.inject.Inject;

public final class AuthenticationStateUseCase extends AsyncUseCase {

    public final PatientRepository patientRepository;
    public final InterceptorProvider interceptorManager;
    public final CheckTokenExpirationUseCase tokenExpirationUseCase;

    @Inject
    public AuthenticationStateUseCase(PatientRepository patientRepository,
                                      InterceptorProvider interceptorManager,
                                      CheckTokenExpirationUseCase tokenExpirationUseCase) {

        this.patientRepository = patientRepository;
        this.interceptorManager = interceptorManager;
        this.tokenExpirationUseCase = tokenExpirationUseCase;

    }

    @Override
    public Object execute(final Object parameters,
                            final kotlin.coroutines.Continuation continuation) {

        // This default stands for a missing patient, missing credentials, a failed expiry check,
        // and the NONE and REFRESH_TOKEN_EXPIRED statuses.
        AuthState result = AuthState.NOT_AUTHENTICATED;
        final Patient patient = patientRepository.getCurrentPatient();
        if (patient != null) {

            final Credentials credentials = patient.getCredentials();

            if (credentials != null) {

                final Result<?> tokenExpiration =
                        tokenExpirationUseCase.execute(Unit.INSTANCE);

                if (tokenExpiration instanceof Result.Success) {

                    // The cast relies on CheckTokenExpirationUseCase.perform returning a
                    // TokenExpirationStatus, so a Success result carries one.
                    switch ((TokenExpirationStatus) ((Result.Success) tokenExpiration).data) {

                        case NONE:
                            break;
                        case TOKEN_EXPIRED:

                            // With only the access token expired, the refresh token rather than
                            // the access token is handed to the interceptors, and the caller is
                            // told to refresh.
                            NetworkUtils.updateAuthToken(interceptorManager, credentials.getRefreshToken());

                            result = AuthState.MUST_REFRESH_TOKEN;
                            break;
                        case REFRESH_TOKEN_EXPIRED:
                            break;
                        case VALID:

                            // Both tokens are within their lifetimes, so the access token is
                            // installed and the session counts as authenticated.
                            NetworkUtils.updateAuthToken(interceptorManager, credentials.getToken());

                            result = AuthState.AUTHENTICATED;
                            break;
                    }
                }
            }
        }

        return result;
    }
}
