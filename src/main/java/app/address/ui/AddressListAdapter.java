/*
 * Recycler list adapter for Address rows: it diffs lists by id and by the fields a row shows,
 * inflates address_list_item through data binding, and gives each bound row a click listener that
 * forwards its address to the adapter's item callback.
 */
package app.address.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.base.BaseListAdapter;
import app.ui.binding2.AddressItemBinding;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Address;

import java.util.Objects;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

public final class AddressListAdapter extends BaseListAdapter<Address, AddressItemBinding> {
    public AddressListAdapter() {
        super(new DiffUtil.ItemCallback<Address>() {
            @Override
            public boolean areContentsTheSame(Address oldItem, Address newItem) {
                // Only label, formatted address and interior are compared, so a change to any other field
                // does not rebind the row.
                return Objects.equals(oldItem.getLabel(), newItem.getLabel())
                        && Objects.equals(oldItem.getFormattedAddress(), newItem.getFormattedAddress())
                        && Objects.equals(oldItem.getInterior(), newItem.getInterior());
            }

            // Identity is the id alone, so two addresses with equal ids count as the same row, and
            // a content change only rebinds that row instead of removing and inserting it.
            @Override
            public boolean areItemsTheSame(Address oldItem, Address newItem) {
                return Objects.equals(oldItem.getId(), newItem.getId());
            }
        });
    }

    @Override
    public void bindItem(AddressItemBinding binding, Address item) {
        binding.setAddress(item);
        // A new listener is made on every bind so a recycled row reports the address it now shows,
        // not the one it showed before.
        binding.getRoot().setOnClickListener(new AddressClickListener(this, item));
    }

    @Override
    public AddressItemBinding createBinding(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row view itself; attaching it
        // here as well would give the view two parents.
        AddressItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.address_list_item,
                parent,
                false
        );
        return binding;
    }
}
