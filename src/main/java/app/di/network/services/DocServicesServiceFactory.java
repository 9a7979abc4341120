/*
 * Supplies the DocServicesService interface: on each get() the Retrofit provider is queried, and
 * the instance goes to Checks.createService together with its parameter name, the interface class
 * and a label for the creating expression, then is cast.
 */
package app.di.network.services;

import com.beldemex.docademic.data.network.services.DocServicesService;

import shared.Checks;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DocServicesServiceFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public DocServicesServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        return (DocServicesService) Checks.createService(retrofit, "retrofit", DocServicesService.class,
                "retrofit.create(DocServicesService::class.java)");
    }
}
