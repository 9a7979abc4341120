/*
 * Produces a new InputViewModel per get() call from four providers read at that call in
 * constructor order: StringResolver, VerifyPatientExistenceV2UseCase, SendPatientCodeUseCase and
 * AnalyticsListener. Holding providers instead of instances defers creating these dependencies
 * until a view model is requested, and no instance is kept between calls.
 */
package app.login;

import app.analytics.AnalyticsListener;
import app.domain.login.SendPatientCodeUseCase;
import app.domain.login.VerifyPatientExistenceV2UseCase;
import app.util.StringResolver;

import javax.inject.Provider;

public final class SessionViewModelFactory implements Provider {
    public final Provider<StringResolver> stringResolverProvider;
    public final Provider<VerifyPatientExistenceV2UseCase> configRepositoryProvider;
    public final Provider<SendPatientCodeUseCase> settingsRepositoryProvider;
    public final Provider<AnalyticsListener> authRepositoryProvider;

    public SessionViewModelFactory(Provider<StringResolver> provider, Provider<VerifyPatientExistenceV2UseCase> provider2, Provider<SendPatientCodeUseCase> provider3, Provider<AnalyticsListener> provider4) {
        this.stringResolverProvider = provider;
        this.configRepositoryProvider = provider2;
        this.settingsRepositoryProvider = provider3;
        this.authRepositoryProvider = provider4;
    }

    @Override
    public Object get() {
        return new InputViewModel(this.stringResolverProvider.get(), this.configRepositoryProvider.get(), this.settingsRepositoryProvider.get(), this.authRepositoryProvider.get());
    }
}
