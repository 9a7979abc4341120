/*
 * Injection provider that creates a new LaunchViewModel on each get call from six dependencies.
 * These are a settings use case, an authentication state use case, a token refresh use case, an
 * interceptor provider, preference storage and a string resolver.
 */
package app.ui.navigation;

import app.network.interceptor.InterceptorProvider;
import app.preferences.PreferenceStorage;
import app.auth.AuthenticationStateUseCase;
import app.auth.TokenRefreshUseCase;
import app.usecase.settings.FetchSettingsUseCase;
import app.util.StringResolver;

import javax.inject.Provider;

public final class LaunchViewModelProvider implements Provider {
    public final Provider<FetchSettingsUseCase> authRepositoryProvider;
    public final Provider<InterceptorProvider> cartProvider;
    public final Provider<PreferenceStorage> configProvider;
    public final Provider<StringResolver> navigatorProvider;
    public final Provider<TokenRefreshUseCase> syncProvider;
    public final Provider<AuthenticationStateUseCase> userProvider;

    /**
     * The parameters and the get call share one order. Field names do not follow their types:
     * authRepositoryProvider holds the settings use case, cartProvider the interceptor provider
     * and configProvider the preference storage, so wire by the generic type.
     */
    public LaunchViewModelProvider(Provider<FetchSettingsUseCase> authRepositoryProvider, Provider<AuthenticationStateUseCase> userProvider, Provider<TokenRefreshUseCase> syncProvider, Provider<InterceptorProvider> cartProvider, Provider<PreferenceStorage> configProvider, Provider<StringResolver> navigatorProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.userProvider = userProvider;
        this.syncProvider = syncProvider;
        this.cartProvider = cartProvider;
        this.configProvider = configProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new LaunchViewModel(this.authRepositoryProvider.get(), this.userProvider.get(), this.syncProvider.get(), this.cartProvider.get(), this.configProvider.get(), this.navigatorProvider.get());
    }
}
