/*
 * Injection provider that builds a new SplashFragment from an analytics listener on every get
 * call.
 */
package app.ui.navigation;

import app.analytics.AnalyticsListener;

import com.beldemex.docademic.ui.launch.SplashFragment;

import javax.inject.Provider;

public final class SplashFragmentProvider implements Provider {
    public final Provider<AnalyticsListener> sessionProvider;

    public SplashFragmentProvider(Provider<AnalyticsListener> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new SplashFragment(this.sessionProvider.get());
    }
}
