/*
 * Supplies the PartnersService interface: each get() asks the Retrofit provider again and passes
 * that instance to Checks.createService with its parameter name, the interface class and an
 * expression label, then casts it.
 */
package app.di.network.services;

import com.beldemex.docademic.data.network.services.PartnersService;

import shared.Checks;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PartnersServiceFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public PartnersServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        return (PartnersService) Checks.createService(retrofit, "retrofit", PartnersService.class,
                "retrofit.create(PartnersService::class.java)");
    }
}
