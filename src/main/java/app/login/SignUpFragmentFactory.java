/*
 * Creates a new SignUpFragment on each get() call, handing it an AnalyticsListener and a
 * ViewModelFactory taken from the two providers at that call, in the order the fragment
 * constructor expects.
 */
package app.login;

import com.beldemex.docademic.ui.login.SignUpFragment;

import javax.inject.Provider;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;

public final class SignUpFragmentFactory implements Provider {
    public final Provider<AnalyticsListener> authRepositoryProvider;
    public final Provider<ViewModelFactory> registrationRepositoryProvider;

    public SignUpFragmentFactory(Provider<AnalyticsListener> provider, Provider<ViewModelFactory> provider2) {
        this.authRepositoryProvider = provider;
        this.registrationRepositoryProvider = provider2;
    }

    @Override
    public Object get() {
        return new SignUpFragment(this.authRepositoryProvider.get(), this.registrationRepositoryProvider.get());
    }
}
