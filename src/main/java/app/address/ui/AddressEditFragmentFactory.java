/*
 * Provider that builds a fresh AddressEditFragment each time get() is called, passing the values
 * of its two injected providers to the fragment's constructor.
 */
package app.address.ui;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;

import com.beldemex.docademic.ui.address.AddressEditFragment;

import javax.inject.Provider;

public final class AddressEditFragmentFactory implements Provider<AddressEditFragment> {
    public final Provider<AnalyticsListener> repositoryProvider;
    public final Provider<ViewModelFactory> placesRepositoryProvider;

    public AddressEditFragmentFactory(
            Provider<AnalyticsListener> repositoryProvider,
            Provider<ViewModelFactory> placesRepositoryProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.placesRepositoryProvider = placesRepositoryProvider;
    }

    @Override
    public AddressEditFragment get() {
        // Order matters: the AnalyticsListener value comes first, the ViewModelFactory value
        // second; each get() pulls new values from both providers.
        return new AddressEditFragment(
                repositoryProvider.get(),
                placesRepositoryProvider.get()
        );
    }
}
