/*
 * Injection provider that yields a new ListViewModel on each get call. It builds it from a string
 * resolver, a prescription use case, a prescription orders use case and a config source.
 */
package app.ui.medication;

import app.config.ConfigSource;
import app.usecase.meds.FetchPrescriptionOrdersUseCase;
import app.usecase.meds.FetchPrescriptionUseCase;
import app.util.StringResolver;

import javax.inject.Provider;

public final class MedicationViewModelProvider implements Provider {
    public final Provider<StringResolver> apiProvider;
    public final Provider<FetchPrescriptionOrdersUseCase> cartRepositoryProvider;
    public final Provider<FetchPrescriptionUseCase> catalogRepositoryProvider;
    public final Provider<ConfigSource> preferencesProvider;

    /**
     * catalogRepositoryProvider supplies the prescription use case and cartRepositoryProvider the
     * orders use case. get follows this parameter order, which differs from the order the fields
     * are declared in.
     */
    public MedicationViewModelProvider(Provider<StringResolver> apiProvider, Provider<FetchPrescriptionUseCase> catalogRepositoryProvider, Provider<FetchPrescriptionOrdersUseCase> cartRepositoryProvider, Provider<ConfigSource> preferencesProvider) {
        this.apiProvider = apiProvider;
        this.catalogRepositoryProvider = catalogRepositoryProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new ListViewModel(this.apiProvider.get(), this.catalogRepositoryProvider.get(), this.cartRepositoryProvider.get(), this.preferencesProvider.get());
    }
}
