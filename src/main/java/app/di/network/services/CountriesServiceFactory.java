/*
 * Supplies the CountriesService interface: every get() resolves Retrofit from its provider and
 * passes it to Checks.createService along with its parameter name, the interface class and an
 * expression label, casting what comes back.
 */
package app.di.network.services;

import com.beldemex.docademic.data.network.services.CountriesService;

import shared.Checks;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CountriesServiceFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public CountriesServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        return (CountriesService) Checks.createService(retrofit, "retrofit", CountriesService.class,
                "retrofit.create(CountriesService::class.java)");
    }
}
