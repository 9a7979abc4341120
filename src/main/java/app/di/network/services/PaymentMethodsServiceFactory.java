/*
 * Supplies the PaymentMethodsService interface: on each get() the Retrofit provider is queried,
 * and that instance goes to Checks.createService together with its parameter name, the interface
 * class and a label for the creating expression, then is cast.
 */
package app.di.network.services;

import com.beldemex.docademic.data.network.services.PaymentMethodsService;

import shared.Checks;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentMethodsServiceFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public PaymentMethodsServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        return (PaymentMethodsService) Checks.createService(retrofit, "retrofit", PaymentMethodsService.class,
                "retrofit.create(PaymentMethodsService::class.java)");
    }
}
