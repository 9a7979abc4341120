/*
 * Provider that constructs a fresh AddressPlacesFragment on each get(), giving it the current
 * values of its AnalyticsListener and ViewModelFactory providers.
 */
package app.address.ui;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;

import com.beldemex.docademic.ui.address.AddressPlacesFragment;

import javax.inject.Provider;

public final class AddressPlacesFragmentFactory implements Provider<AddressPlacesFragment> {
    public final Provider<AnalyticsListener> repositoryProvider;
    public final Provider<ViewModelFactory> placesRepositoryProvider;

    public AddressPlacesFragmentFactory(
            Provider<AnalyticsListener> repositoryProvider,
            Provider<ViewModelFactory> placesRepositoryProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.placesRepositoryProvider = placesRepositoryProvider;
    }

    @Override
    public AddressPlacesFragment get() {
        // Argument order follows the fragment constructor, AnalyticsListener then
        // ViewModelFactory, and both providers are queried anew each time.
        return new AddressPlacesFragment(repositoryProvider.get(), placesRepositoryProvider.get());
    }
}
