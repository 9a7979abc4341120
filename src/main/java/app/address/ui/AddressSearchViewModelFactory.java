/*
 * Provider that creates a new CheckoutViewModel on each get() from a StringResolver and a
 * CreateAddressUseCase.
 */
package app.address.ui;

import app.address.usecases.CreateAddressUseCase;
import app.util.StringResolver;

import javax.inject.Provider;

public final class AddressSearchViewModelFactory implements Provider<CheckoutViewModel> {
    public final Provider<StringResolver> stringResolverProvider;
    public final Provider<CreateAddressUseCase> useCaseProvider;

    public AddressSearchViewModelFactory(
            Provider<StringResolver> stringResolverProvider,
            Provider<CreateAddressUseCase> useCaseProvider
    ) {
        this.stringResolverProvider = stringResolverProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public CheckoutViewModel get() {
        // StringResolver comes first and the CreateAddressUseCase second, matching the
        // CheckoutViewModel constructor; both providers are queried per call.
        return new CheckoutViewModel(
                stringResolverProvider.get(),
                useCaseProvider.get()
        );
    }
}
