package app.ui.payments;

import androidx.lifecycle.Observer;

/**
 * Copies each emitted Boolean into the view model's isLoading value.
 */
public final class BooleanStateObserver<T> implements Observer {
    public final ActionViewModel viewModel;

    public BooleanStateObserver(ActionViewModel actionViewModel) {
        this.viewModel = actionViewModel;
    }

    @Override
    public void onChanged(Object t) {
        this.viewModel.isLoading.l((Boolean) t);
    }
}
