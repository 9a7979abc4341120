/*
 * Creates a new ProfileViewModel per get() call, resolving GoogleApiAvailability, StringResolver
 * and LogoutUseCase from its providers at that moment in constructor order; the view model's own
 * null checks throw if any provider returns null.
 */
package app.login;

import app.assist.usecase.LogoutUseCase;
import app.util.StringResolver;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Provider {
    public final Provider<com.google.android.gms.common.GoogleApiAvailability> googleApiAvailabilityProvider;
    public final Provider<StringResolver> stringResolverProvider;
    public final Provider<LogoutUseCase> logoutUseCaseProvider;

    public ProfileViewModelFactory(Provider<com.google.android.gms.common.GoogleApiAvailability> provider, Provider<StringResolver> provider2, Provider<LogoutUseCase> provider3) {
        this.googleApiAvailabilityProvider = provider;
        this.stringResolverProvider = provider2;
        this.logoutUseCaseProvider = provider3;
    }

    @Override
    public Object get() {
        // The returned view model still needs its countriesViewModel assigned before any country
        // access.
        return new ProfileViewModel(this.googleApiAvailabilityProvider.get(), this.stringResolverProvider.get(), this.logoutUseCaseProvider.get());
    }
}
