/*
 * Provider that creates a new MedicationOrderDetailFragment on every get call. It hands the
 * fragment an AnalyticsListener and a ViewModelFactory, drawn from the two injected providers in
 * that order.
 */
package app.ui.medication;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;

import com.beldemex.docademic.ui.meds.MedicationOrderDetailFragment;

import javax.inject.Provider;

public final class MedicationOrderDetailFragmentFactory implements Provider {

    public final Provider<AnalyticsListener> repositoryProvider;
    public final Provider<ViewModelFactory> dataSourceProvider;

    @Override
    public Object get() {
        // No instance is cached; each call builds a separate fragment.
        return new MedicationOrderDetailFragment(repositoryProvider.get(), dataSourceProvider.get());
    }

    public MedicationOrderDetailFragmentFactory(Provider<AnalyticsListener> repositoryProvider, Provider<ViewModelFactory> dataSourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

}
