/*
 * Builds a new PartnersFragment on every get() call, passing an AnalyticsListener and a
 * ViewModelFactory fetched at that moment, in that order.
 */
package app.login;

import com.beldemex.docademic.ui.login.PartnersFragment;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;

import javax.inject.Provider;

public final class PartnersFragmentProvider implements Provider {
    /**
     * factoryProvider supplies the AnalyticsListener and analyticsProvider the ViewModelFactory,
     * which matches the fragment's argument order.
     */
    public final Provider<AnalyticsListener> factoryProvider;
    public final Provider<ViewModelFactory> analyticsProvider;

    @Override
    public Object get() {
        AnalyticsListener analyticsListener = this.factoryProvider.get();
        ViewModelFactory viewModelFactory = this.analyticsProvider.get();
        return new PartnersFragment(analyticsListener, viewModelFactory);
    }

    public PartnersFragmentProvider(Provider<AnalyticsListener> factoryProvider, Provider<ViewModelFactory> analyticsProvider) {
        this.factoryProvider = factoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

}
