package app.ui.payments;

import androidx.lifecycle.Observer;

/**
 * Copies each emitted Boolean into the view model's loading value.
 */
public final class BooleanStateObserver<T> implements Observer {
    public final ActionViewModel viewModel;

    public BooleanStateObserver(ActionViewModel actionViewModel) {
        this.viewModel = actionViewModel;
    }

    @Override
    public void onChanged(Object t) {
        this.viewModel.loading.setValue((Boolean) t);
    }
}
