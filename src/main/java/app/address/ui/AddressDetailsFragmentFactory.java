/*
 * Provider that creates a new AddressDetailsFragment on each get(), handing it an
 * AnalyticsListener and a ViewModelFactory taken from the two injected providers.
 */
package app.address.ui;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;

import com.beldemex.docademic.ui.address.AddressDetailsFragment;

import javax.inject.Provider;

public final class AddressDetailsFragmentFactory implements Provider<AddressDetailsFragment> {
    public final Provider<AnalyticsListener> repositoryProvider;
    public final Provider<ViewModelFactory> placesRepositoryProvider;

    public AddressDetailsFragmentFactory(
            Provider<AnalyticsListener> repositoryProvider,
            Provider<ViewModelFactory> placesRepositoryProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.placesRepositoryProvider = placesRepositoryProvider;
    }

    @Override
    public AddressDetailsFragment get() {
        // The AnalyticsListener goes first and the ViewModelFactory second, matching the fragment
        // constructor; both providers are queried again on every call.
        return new AddressDetailsFragment(
                repositoryProvider.get(),
                placesRepositoryProvider.get()
        );
    }
}
