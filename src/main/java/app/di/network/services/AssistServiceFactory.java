/*
 * Supplies the AssistService interface: each get() fetches Retrofit from its provider and hands it
 * to Checks.createService with its parameter name, the interface class and an expression label,
 * then casts the result.
 */
package app.di.network.services;

import com.beldemex.docademic.data.network.services.AssistService;

import shared.Checks;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AssistServiceFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public AssistServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        return (AssistService) Checks.createService(retrofit, "retrofit", AssistService.class,
                "retrofit.create(AssistService::class.java)");
    }
}
