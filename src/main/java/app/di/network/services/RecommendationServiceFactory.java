/*
 * Supplies the RecommendationService interface: on each get() the Retrofit provider is queried,
 * and that instance goes to Checks.createService together with its parameter name, the interface
 * class and a label for the creating expression, then is cast.
 */
package app.di.network.services;

import com.beldemex.docademic.data.network.services.RecommendationService;

import shared.Checks;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RecommendationServiceFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public RecommendationServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        return (RecommendationService) Checks.createService(retrofit, "retrofit", RecommendationService.class,
                "retrofit.create(RecommendationService::class.java)");
    }
}
