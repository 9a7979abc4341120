package app.factory.prime;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.config.ConfigSource;
import app.domain.core.Event;
import app.ui.base.BaseViewModel;
import app.util.StringResolver;

/**
 * The Prime promotional screen: the plan's price from the remote config, and leaving it either
 * back or to the Prime plans.
 */
public final class PrimePromotionViewModel extends BaseViewModel {
    public final StringResolver resources;
    public final ConfigSource prefs;
    public final AnalyticsListener analytics;
    public final MutableLiveData<Event<PromotionAction>> actions = new MutableLiveData<>();

    @Inject
    public PrimePromotionViewModel(StringResolver resources, ConfigSource prefs, AnalyticsListener analytics) {
        super(resources);
        this.resources = resources;
        this.prefs = prefs;
        this.analytics = analytics;
    }

    public enum PromotionAction {
        BACK,
        PRIME_PRODUCTS
    }
}
