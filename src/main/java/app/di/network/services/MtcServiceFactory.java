/*
 * Supplies the MTCService interface: every get() resolves Retrofit and hands it to
 * Checks.createService with its parameter name, the interface class and an expression label,
 * casting the returned object.
 */
package app.di.network.services;

import com.beldemex.docademic.data.network.services.MTCService;

import shared.Checks;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MtcServiceFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public MtcServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        return (MTCService) Checks.createService(retrofit, "retrofit", MTCService.class,
                "retrofit.create(MTCService::class.java)");
    }
}
