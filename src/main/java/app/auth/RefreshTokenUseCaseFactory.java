/*
 * Creates a TokenRefreshUseCase on each get call from four providers: the patient repository, the
 * interceptor provider, preference storage and a FirebaseTokenHandler. The provider field
 * networkMonitorProvider is the one that supplies the FirebaseTokenHandler. All four are resolved
 * only inside get.
 */
package app.auth;

import app.network.interceptor.InterceptorProvider;
import app.patient.PatientRepository;
import app.preferences.PreferenceStorage;
import app.util.FirebaseTokenHandler;

import javax.inject.Provider;

public final class RefreshTokenUseCaseFactory implements Provider {

    public final Provider<PatientRepository> patientRepositoryProvider;
    public final Provider<InterceptorProvider> interceptorManagerProvider;
    public final Provider<PreferenceStorage> preferenceStorageProvider;
    public final Provider<FirebaseTokenHandler> networkMonitorProvider;

    public RefreshTokenUseCaseFactory(
            Provider<PatientRepository> patientRepositoryProvider,
            Provider<InterceptorProvider> interceptorManagerProvider,
            Provider<PreferenceStorage> preferenceStorageProvider,
            Provider<FirebaseTokenHandler> networkMonitorProvider) {
        this.patientRepositoryProvider = patientRepositoryProvider;
        this.interceptorManagerProvider = interceptorManagerProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
        this.networkMonitorProvider = networkMonitorProvider;
    }

    @Override
    public Object get() {
        PatientRepository patientRepository = patientRepositoryProvider.get();
        InterceptorProvider interceptorManager = interceptorManagerProvider.get();
        PreferenceStorage preferenceStorage = preferenceStorageProvider.get();
        FirebaseTokenHandler networkMonitor = networkMonitorProvider.get();
        // The argument order must follow the TokenRefreshUseCase constructor: repository,
        // interceptors, preferences, then the token handler.
        return new TokenRefreshUseCase(patientRepository, interceptorManager,
                preferenceStorage, networkMonitor);
    }
}
