/*
 * Holds the banner's analytics and a single event that takes the patient to the Prime plans.
 */
package app.factory.prime;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.domain.core.Event;
import app.ui.base.BaseViewModel;
import app.util.StringResolver;

/**
 * The Prime banner of the home screen, which leads to the Prime plans.
 */
public final class PrimeDetailsViewModel extends BaseViewModel {
    public final AnalyticsListener analytics;
    /**
     * Each Event wraps one navigation request for the screen.
     */
    public final MutableLiveData<Event<PrimeDetailsEvent>> events = new MutableLiveData<>();

    @Inject
    public PrimeDetailsViewModel(StringResolver stringResolver, AnalyticsListener analytics) {
        super(stringResolver);
        this.analytics = analytics;
    }

    /**
     * PRIME_PRODUCTS is the only destination.
     */
    public enum PrimeDetailsEvent {
        PRIME_PRODUCTS
    }
}
