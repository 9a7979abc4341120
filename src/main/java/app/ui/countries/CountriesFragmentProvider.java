/*
 * Injection provider that builds a new CountriesFragment on each get call, from an analytics
 * listener and a view model factory.
 */
package app.ui.countries;

import app.analytics.AnalyticsListener;

import com.beldemex.docademic.ui.countries.CountriesFragment;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider.Factory;

public final class CountriesFragmentProvider implements Provider {
    public final Provider<AnalyticsListener> appRepositoryProvider;
    public final Provider<Factory> viewModelFactoryProvider;

    public CountriesFragmentProvider(Provider<AnalyticsListener> appRepositoryProvider, Provider<Factory> viewModelFactoryProvider) {
        this.appRepositoryProvider = appRepositoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Both providers are resolved again on every call, so their own scoping decides whether
        // instances are shared.
        return new CountriesFragment(this.appRepositoryProvider.get(), this.viewModelFactoryProvider.get());
    }
}
