/*
 * Supplies the AddressService interface: each get() asks the Retrofit provider again and passes
 * that Retrofit, its parameter name, the interface class and a label for the creating expression
 * to Checks.createService, then casts the result.
 */
package app.di.network.services;

import com.beldemex.docademic.data.network.services.AddressService;

import shared.Checks;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddressServiceFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public AddressServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        return (AddressService) Checks.createService(retrofit, "retrofit", AddressService.class,
                "retrofit.create(AddressService::class.java)");
    }
}
