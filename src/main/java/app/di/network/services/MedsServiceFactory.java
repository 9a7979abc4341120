/*
 * Supplies the MedsService interface: each get() fetches Retrofit from its provider and passes it
 * to Checks.createService with its parameter name, the interface class and an expression label,
 * then casts the result.
 */
package app.di.network.services;

import com.beldemex.docademic.data.network.services.MedsService;

import shared.Checks;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MedsServiceFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public MedsServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        return (MedsService) Checks.createService(retrofit, "retrofit", MedsService.class,
                "retrofit.create(MedsService::class.java)");
    }
}
