/*
 * Provider that creates an AddressEditViewModel on each get() from a StringResolver and an
 * UpdateAddressUseCase supplied by its two providers.
 */
package app.address.ui;

import app.address.usecases.UpdateAddressUseCase;
import app.util.StringResolver;

import javax.inject.Provider;

public final class AddressEditViewModelFactory implements Provider<AddressEditViewModel> {
    public final Provider<StringResolver> stringResolverProvider;
    public final Provider<UpdateAddressUseCase> updateAddressUseCaseProvider;

    public AddressEditViewModelFactory(
            Provider<StringResolver> stringResolverProvider,
            Provider<UpdateAddressUseCase> updateAddressUseCaseProvider
    ) {
        this.stringResolverProvider = stringResolverProvider;
        this.updateAddressUseCaseProvider = updateAddressUseCaseProvider;
    }

    @Override
    public AddressEditViewModel get() {
        // Arguments follow the view model constructor: the StringResolver first, then the
        // UpdateAddressUseCase; both providers are asked again on every call.
        return new AddressEditViewModel(
                stringResolverProvider.get(),
                updateAddressUseCaseProvider.get()
        );
    }
}
