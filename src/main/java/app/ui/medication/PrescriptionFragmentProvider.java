/*
 * Injection provider that builds a new PrescriptionFragment on each get call, from an analytics
 * listener and a view model factory.
 */
package app.ui.medication;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;

import com.beldemex.docademic.ui.meds.PrescriptionFragment;

import javax.inject.Provider;

public final class PrescriptionFragmentProvider implements Provider {
    public final Provider<AnalyticsListener> sessionProvider;
    public final Provider<ViewModelFactory> prescriptionRepositoryProvider;

    public PrescriptionFragmentProvider(Provider<AnalyticsListener> sessionProvider, Provider<ViewModelFactory> prescriptionRepositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.prescriptionRepositoryProvider = prescriptionRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Both providers are resolved on every call. prescriptionRepositoryProvider supplies the
        // view model factory.
        return new PrescriptionFragment(this.sessionProvider.get(), this.prescriptionRepositoryProvider.get());
    }
}
