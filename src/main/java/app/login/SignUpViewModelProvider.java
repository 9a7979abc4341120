/*
 * Builds a new LoginViewModel2 on each get() call from seven collaborators, including use cases
 * that check whether a patient exists, send a patient code and find a country by code, plus a
 * deep-link handler. Each provider is queried only inside get(), in the same order as the
 * constructor arguments.
 */
package app.login;

import app.analytics.AnalyticsListener;
import app.deeplink.DeepLinkHandler;
import app.domain.login.FindCountryByCodeUseCase;
import app.domain.login.SendPatientCodeUseCase;
import app.domain.login.VerifyPatientExistenceV2UseCase;
import app.preferences.PreferenceStorage;
import app.util.StringResolver;

import javax.inject.Provider;

public final class SignUpViewModelProvider implements Provider {
    public final Provider<StringResolver> repoProvider;
    /**
     * Go by the type argument of each field: navigatorProvider gives the AnalyticsListener,
     * partnerProvider the existence check, dataSourceProvider the code sender, sessionProvider the
     * storage, resourceProvider the country lookup and themeProvider the deep-link handler.
     */
    public final Provider<AnalyticsListener> navigatorProvider;
    public final Provider<VerifyPatientExistenceV2UseCase> partnerProvider;
    public final Provider<SendPatientCodeUseCase> dataSourceProvider;
    public final Provider<PreferenceStorage> sessionProvider;
    public final Provider<FindCountryByCodeUseCase> resourceProvider;
    public final Provider<DeepLinkHandler> themeProvider;

    @Override
    public Object get() {
        StringResolver stringResolver = this.repoProvider.get();
        AnalyticsListener analyticsListener = this.navigatorProvider.get();
        VerifyPatientExistenceV2UseCase verifyPatientExistenceV2UseCase = this.partnerProvider.get();
        SendPatientCodeUseCase sendPatientCodeUseCase = this.dataSourceProvider.get();
        PreferenceStorage preferenceStorage = this.sessionProvider.get();
        FindCountryByCodeUseCase findCountryByCodeUseCase = this.resourceProvider.get();
        DeepLinkHandler deepLinkHandler = this.themeProvider.get();
        // LoginViewModel2 receives its arguments in this order: resolver, analytics listener,
        // existence check, code sender, storage, country lookup, deep-link handler.
        return new LoginViewModel2(stringResolver, analyticsListener, verifyPatientExistenceV2UseCase, sendPatientCodeUseCase, preferenceStorage, findCountryByCodeUseCase, deepLinkHandler);
    }

    public SignUpViewModelProvider(Provider<StringResolver> repoProvider, Provider<AnalyticsListener> navigatorProvider, Provider<VerifyPatientExistenceV2UseCase> partnerProvider, Provider<SendPatientCodeUseCase> dataSourceProvider, Provider<PreferenceStorage> sessionProvider, Provider<FindCountryByCodeUseCase> resourceProvider, Provider<DeepLinkHandler> themeProvider) {
        this.repoProvider = repoProvider;
        this.navigatorProvider = navigatorProvider;
        this.partnerProvider = partnerProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.sessionProvider = sessionProvider;
        this.resourceProvider = resourceProvider;
        this.themeProvider = themeProvider;
    }
}
