/*
 * Builds a new LoginViewModel on each get() call from seven injected providers, one for each
 * constructor argument. Besides its collaborators, the view model receives a String from
 * argProvider, held in the local patientId, as its second argument.
 */
package app.login;

import app.analytics.AnalyticsListener;
import app.domain.login.SendPatientCodeUseCase;
import app.domain.login.ValidateOTPUseCase;
import app.domain.login.VerifyPatientExistenceUseCase;
import app.preferences.PreferenceStorage;
import app.util.StringResolver;

import javax.inject.Provider;

public final class PartnerLoginViewModelProvider implements Provider {
    public final Provider<StringResolver> repoProvider;
    public final Provider<String> argProvider;
    public final Provider<SendPatientCodeUseCase> dataSourceProvider;
    public final Provider<ValidateOTPUseCase> sessionProvider;
    public final Provider<VerifyPatientExistenceUseCase> localStoreProvider;
    public final Provider<AnalyticsListener> networkProvider;
    public final Provider<PreferenceStorage> resourceProvider;

    @Override
    public Object get() {
        // Go by the declared types rather than the local names. The values reach LoginViewModel in
        // this order: resolver, string, send-code use case, OTP use case, existence use case,
        // analytics listener, storage.
        StringResolver resourceN = this.repoProvider.get();
        String patientId = this.argProvider.get();
        SendPatientCodeUseCase preferenceStorage = this.dataSourceProvider.get();
        ValidateOTPUseCase session = this.sessionProvider.get();
        VerifyPatientExistenceUseCase stringResolver = this.localStoreProvider.get();
        AnalyticsListener repoResourceN = this.networkProvider.get();
        PreferenceStorage storageResourceN = this.resourceProvider.get();
        return new LoginViewModel(resourceN, patientId, preferenceStorage, session, stringResolver, repoResourceN, storageResourceN);
    }

    /**
     * Each provider is stored unchanged and queried only inside get(), so whether a call gets new
     * or shared instances depends on how those providers are scoped.
     */
    public PartnerLoginViewModelProvider(Provider<StringResolver> repoProvider, Provider<String> argProvider, Provider<SendPatientCodeUseCase> dataSourceProvider, Provider<ValidateOTPUseCase> sessionProvider, Provider<VerifyPatientExistenceUseCase> localStoreProvider, Provider<AnalyticsListener> networkProvider, Provider<PreferenceStorage> resourceProvider) {
        this.repoProvider = repoProvider;
        this.argProvider = argProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.sessionProvider = sessionProvider;
        this.localStoreProvider = localStoreProvider;
        this.networkProvider = networkProvider;
        this.resourceProvider = resourceProvider;
    }
}
