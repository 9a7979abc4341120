/*
 * Holds a single event that sends the patient home after a subscription.
 */
package app.factory.prime;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import app.domain.core.Event;
import app.ui.base.BaseViewModel;
import app.util.StringResolver;

/**
 * The screen after a successful Prime subscription, which leads home.
 */
public final class PrimeStateViewModel extends BaseViewModel {
    /**
     * Wraps the one request, HOME, that the screen acts on.
     */
    public final MutableLiveData<Event<SuccessViewAction>> events = new MutableLiveData<>();

    @Inject
    public PrimeStateViewModel(StringResolver stringResolver) {
        super(stringResolver);
    }

    public enum SuccessViewAction {
        HOME
    }
}
