/*
 * Builds a new LoginFragment on every get() call from an AnalyticsListener and a ViewModelFactory
 * fetched at that moment.
 */
package app.login;

import com.beldemex.docademic.ui.login.LoginFragment;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;

import javax.inject.Provider;

public final class LoginFragmentProvider implements Provider {
    /**
     * factoryProvider supplies the AnalyticsListener, which LoginFragment takes first, and
     * analyticsProvider supplies the ViewModelFactory.
     */
    public final Provider<AnalyticsListener> factoryProvider;
    public final Provider<ViewModelFactory> analyticsProvider;

    @Override
    public Object get() {
        AnalyticsListener analyticsListener = this.factoryProvider.get();
        ViewModelFactory viewModelFactory = this.analyticsProvider.get();
        return new LoginFragment(analyticsListener, viewModelFactory);
    }

    public LoginFragmentProvider(Provider<AnalyticsListener> factoryProvider, Provider<ViewModelFactory> analyticsProvider) {
        this.factoryProvider = factoryProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
