/*
 * Builds a new TermsAndConditionsDialog on every get() call, passing an AnalyticsListener, a
 * ConfigSource and a ViewModelFactory obtained from the stored providers at that moment. Because
 * only providers are held, each dialog gets whatever instances the providers return at its
 * creation, whether shared or fresh.
 */
package app.login;

import com.beldemex.docademic.ui.login.TermsAndConditionsDialog;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.config.ConfigSource;
import app.viewmodel.factory.ViewModelFactory;

public final class TermsAndConditionsDialogFactory implements Provider {
    public final Provider<AnalyticsListener> authRepositoryProvider;
    public final Provider<ConfigSource> termsRepositoryProvider;
    public final Provider<ViewModelFactory> registrationRepositoryProvider;

    public TermsAndConditionsDialogFactory(Provider<AnalyticsListener> provider, Provider<ConfigSource> provider2, Provider<ViewModelFactory> provider3) {
        this.authRepositoryProvider = provider;
        this.termsRepositoryProvider = provider2;
        this.registrationRepositoryProvider = provider3;
    }

    @Override
    public Object get() {
        return new TermsAndConditionsDialog(this.authRepositoryProvider.get(), this.termsRepositoryProvider.get(), this.registrationRepositoryProvider.get());
    }
}
