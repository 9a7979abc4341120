package app.recovery.factory;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import app.domain.core.Event;
import app.ui.base.BaseViewModel;
import app.util.StringResolver;

/**
 * View model of the forced-update screen, shown when this app version may no longer be used: its
 * one button opens the app's page in the store.
 */
public final class PrescriptionOrderViewModel extends BaseViewModel {

    public enum Action {
        OPEN_APP_STORE
    }

    public final MutableLiveData<Event<Action>> events = new MutableLiveData<>();

    @Inject
    public PrescriptionOrderViewModel(StringResolver stringResolver) {
        super(stringResolver);
    }
}
