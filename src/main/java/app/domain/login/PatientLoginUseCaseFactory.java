/*
 * Assembles a SignInV2UseCase from four dependencies, each resolved from its own provider when get
 * runs. The providers are stored exactly as passed in and are read in the order of the constructor
 * arguments. Each call therefore yields a new use case built from whatever instances the providers
 * return at that time.
 */
package app.domain.login;

import app.network.interceptor.InterceptorProvider;
import app.preferences.PreferenceStorage;
import app.patient.PatientRepository;
import app.util.FirebaseTokenHandler;

import javax.inject.Provider;

public final class PatientLoginUseCaseFactory implements Provider {
    public final Provider<PatientRepository> patientRepositoryProvider;
    /**
     * Supplies the PreferenceStorage, which is passed as the second use case argument.
     */
    public final Provider<PreferenceStorage> tokenStoreProvider;
    /**
     * Supplies the InterceptorProvider, which is passed as the third argument.
     */
    public final Provider<InterceptorProvider> deviceInfoStoreProvider;
    /**
     * Supplies the FirebaseTokenHandler, which is passed as the fourth argument.
     */
    public final Provider<FirebaseTokenHandler> networkMonitorProvider;

    public PatientLoginUseCaseFactory(Provider<PatientRepository> provider,
                                     Provider<PreferenceStorage> provider2,
                                     Provider<InterceptorProvider> provider3,
                                     Provider<FirebaseTokenHandler> provider4) {
        this.patientRepositoryProvider = provider;
        this.tokenStoreProvider = provider2;
        this.deviceInfoStoreProvider = provider3;
        this.networkMonitorProvider = provider4;
    }

    @Override
    public Object get() {
        PatientRepository patientRepository = this.patientRepositoryProvider.get();
        PreferenceStorage preferenceStorage = this.tokenStoreProvider.get();
        InterceptorProvider interceptorProvider = this.deviceInfoStoreProvider.get();
        FirebaseTokenHandler firebaseTokenHandler = this.networkMonitorProvider.get();
        return new SignInV2UseCase(patientRepository, preferenceStorage, interceptorProvider, firebaseTokenHandler);
    }
}
