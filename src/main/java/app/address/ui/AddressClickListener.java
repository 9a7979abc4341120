/*
 * Row click handler that hands the bound Address to the adapter's item callback.
 */
package app.address.ui;

import android.view.View;

import com.beldemex.docademic.domain.entities.Address;

import kotlin.jvm.functions.Function1;

public final class AddressClickListener implements View.OnClickListener {
    public final AddressListAdapter adapter;
    public final Address address;

    @Override
    public final void onClick(View v) {
        // The callback is read at click time rather than stored, so one set on the adapter after
        // binding still gets clicks; with none set the click is ignored.
        Function1 callback = adapter.itemCallback;
        if (callback != null) {
            callback.invoke(address);
        }
    }

    public AddressClickListener(AddressListAdapter adapter, Address address) {
        this.adapter = adapter;
        this.address = address;
    }
}
