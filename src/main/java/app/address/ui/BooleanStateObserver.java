/*
 * Observer that relays each Boolean it receives, null included, into AddressListViewModel2.loading
 * using setValue, so it has to be called on the main thread.
 */
package app.address.ui;

import androidx.lifecycle.Observer;

public final class BooleanStateObserver<T> implements Observer<Boolean> {
    public final AddressListViewModel2 viewModel;

    @Override
    public void onChanged(Boolean it) {
        // Every emitted value goes to loading unchanged.
        viewModel.loading.setValue(it);
    }

    public BooleanStateObserver(AddressListViewModel2 viewModel) {
        this.viewModel = viewModel;
    }
}
