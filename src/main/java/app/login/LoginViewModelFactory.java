/*
 * Builds a new DeviceValidationViewModel on each get() call from five providers, each queried once
 * per call in constructor order: StringResolver, AnalyticsListener, SignInV2UseCase,
 * PreferenceStorage and a String. Nothing is cached, so repeated calls yield separate view models
 * sharing whatever instances the providers hand back.
 */
package app.login;

import app.analytics.AnalyticsListener;
import app.preferences.PreferenceStorage;
import app.domain.login.SignInV2UseCase;
import app.util.StringResolver;

import javax.inject.Provider;

public final class LoginViewModelFactory implements Provider {
    public final Provider<StringResolver> stringResolverProvider;
    public final Provider<AnalyticsListener> authRepositoryProvider;
    public final Provider<SignInV2UseCase> preferencesRepositoryProvider;
    public final Provider<PreferenceStorage> deviceInfoProvider;
    /**
     * Supplies a plain String, the only non-service dependency, passed as the final constructor
     * argument.
     */
    public final Provider<String> appNameProvider;

    public LoginViewModelFactory(Provider<StringResolver> provider, Provider<AnalyticsListener> provider2, Provider<SignInV2UseCase> provider3, Provider<PreferenceStorage> provider4, Provider<String> provider5) {
        this.stringResolverProvider = provider;
        this.authRepositoryProvider = provider2;
        this.preferencesRepositoryProvider = provider3;
        this.deviceInfoProvider = provider4;
        this.appNameProvider = provider5;
    }

    @Override
    public Object get() {
        return new DeviceValidationViewModel(this.stringResolverProvider.get(), this.authRepositoryProvider.get(), this.preferencesRepositoryProvider.get(), this.deviceInfoProvider.get(), this.appNameProvider.get());
    }
}
