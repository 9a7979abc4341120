/*
 * Supplies a CheckTokenExpirationUseCase built from the preference storage and config source taken
 * from its providers on each get call.
 */
package app.auth;

import app.config.ConfigSource;
import app.preferences.PreferenceStorage;

import javax.inject.Provider;

public final class CheckTokenExpirationUseCaseFactory implements Provider {

    public final Provider<PreferenceStorage> preferenceStorageProvider;
    public final Provider<ConfigSource> configProviderProvider;

    public CheckTokenExpirationUseCaseFactory(Provider<PreferenceStorage> preferenceStorageProvider, Provider<ConfigSource> configProviderProvider) {
        this.preferenceStorageProvider = preferenceStorageProvider;
        this.configProviderProvider = configProviderProvider;
    }

    @Override
    public Object get() {
        // Each get call fetches both dependencies again and returns a newly constructed use case.
        PreferenceStorage preferenceStorage = preferenceStorageProvider.get();
        ConfigSource configProvider = configProviderProvider.get();
        return new CheckTokenExpirationUseCase(preferenceStorage, configProvider);
    }
}
