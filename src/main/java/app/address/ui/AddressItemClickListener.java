package app.address.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.SwipeCallback;

import com.beldemex.docademic.domain.entities.Address;
import com.beldemex.docademic.ui.address.AddressListFragment;

import java.util.List;

/**
 * Handles a swiped row by deleting the address shown at that position.
 */
public final class AddressItemClickListener implements SwipeCallback.OnItemSwipedListener {
    public final AddressListFragment fragment;

    public AddressItemClickListener(AddressListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        AddressListViewModel2 viewModel = fragment.getViewModel();
        // The position indexes addresses, so that list must be in the adapter's order. With no
        // list yet, or a null entry, the swipe does nothing.
        List<Address> addressList = viewModel.addresses.getValue();
        if (addressList != null) {
            Address address = addressList.get(position);
            if (address != null) {
                viewModel.deleteAddress(address);
            }
        }
    }
}
