package app.address.ui;

import com.beldemex.docademic.domain.entities.Address;

import java.util.List;

import androidx.lifecycle.Observer;

public final class ListObserver<T> implements Observer<List<Address>> {
    public final AddressListViewModel2 viewModel;

    @Override
    public void onChanged(List<Address> it) {
        // Forwards each list to addresses, which swipe deletion indexes by position.
        viewModel.addresses.setValue(it);
    }

    public ListObserver(AddressListViewModel2 viewModel) {
        this.viewModel = viewModel;
    }
}
