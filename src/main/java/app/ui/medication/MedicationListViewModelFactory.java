/*
 * Provider that builds a new MedicationListViewModel on each get call, using a StringResolver
 * drawn from its injected provider.
 */
package app.ui.medication;

import app.util.StringResolver;

import javax.inject.Provider;

public final class MedicationListViewModelFactory implements Provider {

    public final Provider<StringResolver> stringResolverProvider;

    @Override
    public Object get() {
        return new MedicationListViewModel(
                stringResolverProvider.get()
        );
    }

    public MedicationListViewModelFactory(Provider<StringResolver> stringResolverProvider) {
        this.stringResolverProvider = stringResolverProvider;
    }

}
