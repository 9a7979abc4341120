/*
 * Supplies new PatientViewModel instances: each get() call reads a SignUpUseCase, a
 * SendPatientCodeUseCase, a StringResolver and an AnalyticsListener from its providers and passes
 * them in that order. Providers are stored, not resolved, at construction, so dependencies are
 * fetched only when a view model is actually requested, and every call builds a fresh view model.
 */
package app.login;

import app.analytics.AnalyticsListener;
import app.domain.login.SendPatientCodeUseCase;
import app.domain.login.SignUpUseCase;
import app.util.StringResolver;

import javax.inject.Provider;

public final class PatientViewModelFactory implements Provider {
    public final Provider<SignUpUseCase> sessionRepositoryProvider;
    public final Provider<SendPatientCodeUseCase> settingsRepositoryProvider;
    public final Provider<StringResolver> stringResolverProvider;
    public final Provider<AnalyticsListener> authRepositoryProvider;

    public PatientViewModelFactory(Provider<SignUpUseCase> provider, Provider<SendPatientCodeUseCase> provider2, Provider<StringResolver> provider3, Provider<AnalyticsListener> provider4) {
        this.sessionRepositoryProvider = provider;
        this.settingsRepositoryProvider = provider2;
        this.stringResolverProvider = provider3;
        this.authRepositoryProvider = provider4;
    }

    @Override
    public Object get() {
        return new PatientViewModel(this.sessionRepositoryProvider.get(), this.settingsRepositoryProvider.get(), this.stringResolverProvider.get(), this.authRepositoryProvider.get());
    }
}
