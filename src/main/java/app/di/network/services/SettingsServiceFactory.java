/*
 * Supplies the SettingsService interface: each get() fetches Retrofit from its provider and passes
 * it to Checks.createService with its parameter name, the interface class and an expression label,
 * then casts the result.
 */
package app.di.network.services;

import com.beldemex.docademic.data.network.services.SettingsService;

import shared.Checks;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SettingsServiceFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public SettingsServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        return (SettingsService) Checks.createService(retrofit, "retrofit", SettingsService.class,
                "retrofit.create(SettingsService::class.java)");
    }
}
