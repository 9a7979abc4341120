package app.address.ui;

import com.beldemex.docademic.domain.entities.Address;

import java.util.List;

import androidx.lifecycle.Observer;

public final class ListObserver<T> implements Observer<List<Address>> {
    public final AddressListViewModel viewModel;

    @Override
    public void onChanged(List<Address> it) {
        // Forwards each list to addressList, which swipe deletion indexes by position.
        viewModel.addressList.l(it);
    }

    public ListObserver(AddressListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
