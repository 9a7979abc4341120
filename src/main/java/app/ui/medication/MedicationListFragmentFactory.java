/*
 * Provider that builds a new MedicationListFragment on each get call. It draws one value from each
 * injected provider and passes the AnalyticsListener first and the ViewModelFactory second.
 */
package app.ui.medication;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;

import com.beldemex.docademic.ui.meds.MedicationListFragment;

import javax.inject.Provider;

public final class MedicationListFragmentFactory implements Provider {

    public final Provider<ViewModelFactory> dataSourceProvider;
    public final Provider<AnalyticsListener> repositoryProvider;

    @Override
    public Object get() {

        // No instance is cached; every call yields a separate fragment.
        return new MedicationListFragment(repositoryProvider.get(), dataSourceProvider.get());

    }

    public MedicationListFragmentFactory(Provider<AnalyticsListener> repositoryProvider, Provider<ViewModelFactory> dataSourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

}
