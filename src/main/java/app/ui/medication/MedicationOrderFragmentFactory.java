/*
 * Provider that builds a new MedicationOrderFragment on every get call, passing one
 * AnalyticsListener and one ViewModelFactory taken from the two injected providers.
 */
package app.ui.medication;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;

import com.beldemex.docademic.ui.meds.MedicationOrderFragment;

import javax.inject.Provider;

public final class MedicationOrderFragmentFactory implements Provider {

    public final Provider<AnalyticsListener> repositoryProvider;
    public final Provider<ViewModelFactory> dataSourceProvider;

    @Override
    public Object get() {
        // Arguments go in AnalyticsListener, then ViewModelFactory order; nothing is cached.
        return new MedicationOrderFragment(repositoryProvider.get(),
                dataSourceProvider.get());
    }

    public MedicationOrderFragmentFactory(Provider<AnalyticsListener> repositoryProvider, Provider<ViewModelFactory> dataSourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

}
