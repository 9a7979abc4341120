/*
 * Injection provider that creates a new MedicationBridgeViewModel2 from a string resolver on every
 * get call. Despite the class name, it yields a view model.
 */
package app.ui.medication;

import app.util.StringResolver;

import javax.inject.Provider;

public final class OrderRepositoryProvider implements Provider {
    public final Provider<StringResolver> apiProvider;

    public OrderRepositoryProvider(Provider<StringResolver> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new MedicationBridgeViewModel2(this.apiProvider.get());
    }
}
