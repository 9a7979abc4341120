/*
 * Builds a new GetPrimeProductsUseCase on each get() call. It draws a billing repository, a
 * patient repository and a config source from three providers at that moment and passes them to
 * the constructor in that order.
 */
package app.usecase.prime;

import app.config.ConfigSource;
import app.data.prime.PrimeBillingRepository;
import app.patient.PatientRepository;

import javax.inject.Provider;

public final class PrimeStatusUseCaseFactory implements Provider {
    public final Provider<PrimeBillingRepository> primeProductsRepositoryProvider;
    /**
     * This field holds the PatientRepository provider, whose instance becomes the use case's
     * second constructor argument.
     */
    public final Provider<PatientRepository> subscriptionRepositoryProvider;
    /**
     * This field holds the ConfigSource provider, whose instance is passed as the third
     * constructor argument.
     */
    public final Provider<ConfigSource> sessionStoreProvider;

    public PrimeStatusUseCaseFactory(Provider<PrimeBillingRepository> provider, Provider<PatientRepository> provider2, Provider<ConfigSource> provider3) {
        this.primeProductsRepositoryProvider = provider;
        this.subscriptionRepositoryProvider = provider2;
        this.sessionStoreProvider = provider3;
    }

    @Override
    public Object get(){
        return new GetPrimeProductsUseCase(this.primeProductsRepositoryProvider.get(), this.subscriptionRepositoryProvider.get(), this.sessionStoreProvider.get());
    }
}
