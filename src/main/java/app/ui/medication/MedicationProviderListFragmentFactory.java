/*
 * Provider that returns a new MedicationProviderListFragment on each get call. It builds the
 * fragment with an AnalyticsListener and a ViewModelFactory drawn from the injected providers in
 * that order.
 */
package app.ui.medication;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;

import com.beldemex.docademic.ui.meds.MedicationProviderListFragment;

import javax.inject.Provider;

public final class MedicationProviderListFragmentFactory implements Provider {

    public final Provider<AnalyticsListener> repositoryProvider;
    public final Provider<ViewModelFactory> dataSourceProvider;

    @Override
    public Object get() {
        // No instance is cached; each get yields a separate fragment.
        return new MedicationProviderListFragment(repositoryProvider.get(),
                dataSourceProvider.get());
    }

    public MedicationProviderListFragmentFactory(Provider<AnalyticsListener> repositoryProvider, Provider<ViewModelFactory> dataSourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

}
