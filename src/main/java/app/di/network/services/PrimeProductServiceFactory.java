/*
 * Supplies the PrimeProductService interface: on each get() the Retrofit provider is queried, and
 * that instance goes to Checks.createService together with its parameter name, the interface class
 * and a label for the creating expression, then is cast.
 */
package app.di.network.services;

import com.beldemex.docademic.data.network.services.PrimeProductService;

import shared.Checks;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PrimeProductServiceFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public PrimeProductServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        return (PrimeProductService) Checks.createService(retrofit, "retrofit", PrimeProductService.class,
                "retrofit.create(PrimeProductService::class.java)");
    }
}
