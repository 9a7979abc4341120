/*
 * Supplies the PatientService interface: every get() fetches Retrofit from its provider and gives
 * it to Checks.createService along with its parameter name, the interface class and an expression
 * label, then casts the result.
 */
package app.di.network.services;

import com.beldemex.docademic.data.network.services.PatientService;

import shared.Checks;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PatientServiceFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public PatientServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        return (PatientService) Checks.createService(retrofit, "retrofit", PatientService.class,
                "retrofit.create(PatientService::class.java)");
    }
}
