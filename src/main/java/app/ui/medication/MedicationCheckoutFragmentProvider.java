/*
 * Injection provider that builds a new MedicationCheckoutFragment on each get call. It builds it
 * from an analytics listener, a view model factory, a string resolver and a Stripe client.
 */
package app.ui.medication;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;
import app.util.StringResolver;

import com.beldemex.docademic.ui.meds.MedicationCheckoutFragment;
import com.stripe.android.Stripe;

import javax.inject.Provider;

public final class MedicationCheckoutFragmentProvider implements Provider {
    public final Provider<StringResolver> apiProvider;
    public final Provider<ViewModelFactory> prescriptionRepositoryProvider;
    public final Provider<AnalyticsListener> sessionProvider;
    public final Provider<Stripe> stripeProvider;

    /**
     * Field names do not describe their types: prescriptionRepositoryProvider yields the view
     * model factory and apiProvider the string resolver. get passes the values in this
     * constructor's order.
     */
    public MedicationCheckoutFragmentProvider(Provider<AnalyticsListener> sessionProvider, Provider<ViewModelFactory> prescriptionRepositoryProvider, Provider<StringResolver> apiProvider, Provider<Stripe> stripeProvider) {
        this.sessionProvider = sessionProvider;
        this.prescriptionRepositoryProvider = prescriptionRepositoryProvider;
        this.apiProvider = apiProvider;
        this.stripeProvider = stripeProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new MedicationCheckoutFragment(this.sessionProvider.get(), this.prescriptionRepositoryProvider.get(), this.apiProvider.get(), this.stripeProvider.get());
    }
}
