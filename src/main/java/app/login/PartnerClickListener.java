/*
 * A row click listener that passes the partner bound to a list item to the adapter's itemCallback.
 */
package app.login;

import android.view.View;

import com.beldemex.docademic.domain.entities.Partner;

import app.ui.binding2.PartnerItemBinding;

public final class PartnerClickListener implements 
        View.OnClickListener {
    public final PartnersAdapter adapter;
    public final PartnerItemBinding binding;

    @Override
    public final void onClick(View it) {
        // The partner is read when the click happens, not when the listener is built, so a
        // recycled row reports the partner it currently shows.
        Partner item = binding.partner;
        // A click does nothing when no partner is bound or no callback is set.
        if (item != null) {
            kotlin.jvm.functions.Function1 listener = adapter.itemCallback;
            if (listener != null) {
                listener.invoke(item);
            }
        }

    }

    public PartnerClickListener(PartnersAdapter adapter, PartnerItemBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

}
