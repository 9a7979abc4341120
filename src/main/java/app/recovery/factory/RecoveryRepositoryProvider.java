/*
 * Provider that builds a new PrescriptionOrderViewModel on each get(), fed by a StringResolver
 * fetched from its own provider at that moment.
 */
package app.recovery.factory;

import app.util.StringResolver;

import javax.inject.Provider;

public final class RecoveryRepositoryProvider implements Provider {

    public final Provider<StringResolver> dataSource;

    public RecoveryRepositoryProvider(Provider<StringResolver> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final Object get() {
        return new PrescriptionOrderViewModel(dataSource.get());
    }
}
