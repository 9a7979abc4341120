/*
 * Creates a new SettingsRepositoryImpl around the injected settings network service each time
 * get() is called, while the module is held only for its null check.
 */
package app.di.settings;

import app.eligibility.SettingsRepositoryImpl;

import com.beldemex.docademic.data.network.services.SettingsService;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

public final class SettingsRepositoryFactory implements Provider {
    public final SettingsModule module;
    public final Provider<SettingsService> settingsServiceProvider;

    public SettingsRepositoryFactory(SettingsModule module, Provider<SettingsService> provider) {
        this.module = module;
        this.settingsServiceProvider = provider;
    }

    @Override
    public Object get() {
        SettingsModule settingsModule = this.module;
        // The service provider is resolved before the module check, so both checks run only after
        // this provider call returns.
        SettingsService settingsService = this.settingsServiceProvider.get();
        Objects.requireNonNull(settingsModule);
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        return new SettingsRepositoryImpl(settingsService);
    }
}
