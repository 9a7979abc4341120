package app.main.ui.features.payments;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import app.domain.core.Event;
import app.ui.base.BaseViewModel;
import app.util.StringResolver;

/**
 * The main activity's way to the payment methods from the drawer: asked from the home screen, it
 * tells the activity to open the payment methods screen.
 */
public final class PaymentMethodViewModel extends BaseViewModel {
    /** Each ask to open the payment methods, once. */
    public final MutableLiveData<Event<Boolean>> openPaymentMethodsEvent = new MutableLiveData<>();

    @Inject
    public PaymentMethodViewModel(StringResolver stringResolver) {
        super(stringResolver);
    }

    public final void openPaymentMethods() {
        openPaymentMethodsEvent.setValue(new Event<>(Boolean.TRUE));
    }
}
