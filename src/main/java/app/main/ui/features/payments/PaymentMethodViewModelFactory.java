package app.main.ui.features.payments;

import app.util.StringResolver;

import javax.inject.Provider;

/**
 * Builds a new PaymentMethodViewModel (the main activity's way to the payment methods) per get().
 */
public final class PaymentMethodViewModelFactory implements Provider<PaymentMethodViewModel> {
    public final Provider<StringResolver> stringResolverProvider;

    public PaymentMethodViewModelFactory(Provider<StringResolver> stringResolverProvider) {
        this.stringResolverProvider = stringResolverProvider;
    }

    @Override
    public PaymentMethodViewModel get() {
        return new PaymentMethodViewModel(stringResolverProvider.get());
    }
}
