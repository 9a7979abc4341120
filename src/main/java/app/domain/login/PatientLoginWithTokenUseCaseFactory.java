/*
 * Assembles a ValidateOTPUseCase from five providers: the same four dependencies the sign-in
 * factory uses plus a String, all resolved when get runs. Each get call builds a new use case and
 * reads every provider once, in the order of the constructor arguments.
 */
package app.domain.login;

import app.network.interceptor.InterceptorProvider;
import app.preferences.PreferenceStorage;
import app.patient.PatientRepository;
import app.util.FirebaseTokenHandler;

import javax.inject.Provider;

public final class PatientLoginWithTokenUseCaseFactory implements Provider {
    public final Provider<PatientRepository> patientRepositoryProvider;
    /**
     * Source of the PreferenceStorage, which is the second constructor argument.
     */
    public final Provider<PreferenceStorage> tokenStoreProvider;
    /**
     * Source of the InterceptorProvider, which is the third argument.
     */
    public final Provider<InterceptorProvider> deviceInfoStoreProvider;
    /**
     * Source of the FirebaseTokenHandler, which is the fourth argument.
     */
    public final Provider<FirebaseTokenHandler> networkMonitorProvider;
    /**
     * Supplies a plain String that is passed last to ValidateOTPUseCase; because it is fetched on
     * every get, the next use case built picks up a changed value.
     */
    public final Provider<String> tokenProvider;

    public PatientLoginWithTokenUseCaseFactory(Provider<PatientRepository> provider,
                                      Provider<PreferenceStorage> provider2,
                                      Provider<InterceptorProvider> provider3,
                                      Provider<FirebaseTokenHandler> provider4,
                                      Provider<String> provider5) {
        this.patientRepositoryProvider = provider;
        this.tokenStoreProvider = provider2;
        this.deviceInfoStoreProvider = provider3;
        this.networkMonitorProvider = provider4;
        this.tokenProvider = provider5;
    }

    @Override
    public Object get() {
        PatientRepository patientRepository = this.patientRepositoryProvider.get();
        PreferenceStorage preferenceStorage = this.tokenStoreProvider.get();
        InterceptorProvider interceptorProvider = this.deviceInfoStoreProvider.get();
        FirebaseTokenHandler firebaseTokenHandler = this.networkMonitorProvider.get();
        // The String is taken as the provider yields it, with no check in this factory.
        String fcmToken = this.tokenProvider.get();
        return new ValidateOTPUseCase(patientRepository, preferenceStorage, interceptorProvider, firebaseTokenHandler, fcmToken);
    }
}
