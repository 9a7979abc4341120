/*
 * Provider that returns a new AddressListFragment per get(), built from an AnalyticsListener and a
 * ViewModelFactory drawn from its injected providers.
 */
package app.address.ui;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;

import com.beldemex.docademic.ui.address.AddressListFragment;

import javax.inject.Provider;

public final class AddressListFragmentFactory implements Provider<AddressListFragment> {
    public final Provider<AnalyticsListener> repositoryProvider;
    public final Provider<ViewModelFactory> placesRepositoryProvider;

    public AddressListFragmentFactory(
            Provider<AnalyticsListener> repositoryProvider,
            Provider<ViewModelFactory> placesRepositoryProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.placesRepositoryProvider = placesRepositoryProvider;
    }

    @Override
    public AddressListFragment get() {
        // The AnalyticsListener value is passed before the ViewModelFactory value, as the fragment
        // constructor expects; both are fetched on every call.
        return new AddressListFragment(repositoryProvider.get(), placesRepositoryProvider.get());
    }
}
