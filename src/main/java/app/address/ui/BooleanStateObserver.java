package app.address.ui;

import androidx.lifecycle.Observer;

public final class BooleanStateObserver<T> implements Observer<Boolean> {
    public final AddressListViewModel viewModel;

    @Override
    public void onChanged(Boolean it) {
        // Every emitted value goes to loadingState unchanged.
        viewModel.loadingState.l(it);
    }

    public BooleanStateObserver(AddressListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
