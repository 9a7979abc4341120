/*
 * Dialog button handler that asks the list fragment's view model to delete the Address it was
 * created with.
 */
package app.address.ui;

import android.content.DialogInterface;

import com.beldemex.docademic.domain.entities.Address;
import com.beldemex.docademic.ui.address.AddressListFragment;

public final class AddressDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final AddressListFragment fragment;
    public final Address address;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is not checked, so any dialog button given this listener triggers the
        // delete; the view model is looked up at click time.
        fragment.getViewModel().deleteAddress(address);
    }

    public AddressDeleteConfirmListener(AddressListFragment fragment, Address address) {
        this.fragment = fragment;
        this.address = address;
    }
}
