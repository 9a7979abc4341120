/*
 * Builds a new LoginCodeFragment on each get() call, fetching a ViewModelFactory and an
 * AnalyticsListener from the two injected providers at that moment.
 */
package app.login;

import com.beldemex.docademic.ui.login.LoginCodeFragment;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;

import javax.inject.Provider;

public final class LoginCodeFragmentProvider implements Provider{
    public final Provider<ViewModelFactory> presenterProvider;
    public final Provider<AnalyticsListener> analyticsProvider;

    @Override
    public Object get() {
        ViewModelFactory viewModelFactory = this.presenterProvider.get();
        AnalyticsListener analyticsListener = this.analyticsProvider.get();
        // The fragment takes the factory first and the listener second, while the other fragment
        // providers in this package pass the listener first.
        return new LoginCodeFragment(viewModelFactory, analyticsListener);
    }

    public LoginCodeFragmentProvider(Provider<ViewModelFactory> presenterProvider, Provider<AnalyticsListener> analyticsProvider) {
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
