/*
 * Shows a list of medications, each row with a checkbox and an amount picker, and diffs updates by
 * medication id and by price, amount and enabled state. bindItem fills a row from a
 * ListedMedication, caps its picker and styles it by enabled state. It then attaches new listeners
 * that report back through the adapter's onEnabledChanged and onAmountChanged callbacks. Those
 * callbacks are read when a user event fires rather than at bind time, so they can be set or
 * replaced after rows are bound.
 */
package app.ui.medication;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.ListedMedication;

import app.ui.base.BaseListAdapter;
import app.ui.binding2.MedicationItemBinding;

public final class MedicationAmountAdapter extends BaseListAdapter {

    /**
     * Both fonts are loaded once in the constructor; either may be null, and bindItem then leaves
     * the row's text typefaces unchanged.
     */
    public final Typeface boldTypeface;
    public final Typeface mediumTypeface;

    @Override
    public void bindItem(ViewDataBinding binding, Object item) {

        MedicationItemBinding itemBinding = (MedicationItemBinding) binding;
        ListedMedication medicationProvider = (ListedMedication) item;

        itemBinding.setMedication(medicationProvider);

        // The picker's upper limit is the smaller of stock and the per-order maximum, e.g. stock 3
        // with a max amount of 5 caps it at 3.
        itemBinding.quantityPicker.setMax(Math.min(medicationProvider.getMedication().getStock(), medicationProvider.getMedication().getMaxAmount()));
        itemBinding.quantityPicker.setNumber(medicationProvider.getAmount());

        itemBinding.selectCheckBox.setChecked(medicationProvider.isEnabled());

        // Enabled items are shown in bold with their amount picker visible
        Typeface typeface;
        int pickerVisibility;
        if (medicationProvider.isEnabled()) {
            typeface = boldTypeface;
            pickerVisibility = View.VISIBLE;
        } else {
            typeface = mediumTypeface;
            // INVISIBLE rather than GONE keeps the picker's space, so the row layout does not
            // shift when an item is toggled.
            pickerVisibility = View.INVISIBLE;
        }
        itemBinding.quantityPicker.setVisibility(pickerVisibility);

        if (typeface != null) {
            itemBinding.priceText.setTypeface(typeface);
            itemBinding.detailText.setTypeface(typeface);
        }

        // New listeners on each bind capture the item bound now, so a recycled view never reports
        // the item it showed before.
        itemBinding.selectCheckBox.setOnClickListener(new MedicationAmountCheckListener(this, medicationProvider));
        itemBinding.quantityPicker.setOnNumberChangedListener(new MedicationAmountChangeListener(this, medicationProvider));

    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent) {

        return (MedicationItemBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.medication_amount_list_item,
                parent,
                false
        );

    }

    public MedicationAmountAdapter(Context context) {

        super(
                new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
                    // Only price, amount and enabled state count as content; changes to other
                    // fields do not trigger a rebind.
                    @Override
                    public boolean areContentsTheSame(Object oldItem, Object newItem) {
                        ListedMedication oldMedication = (ListedMedication) oldItem;
                        ListedMedication newMedication = (ListedMedication) newItem;
                        return (oldMedication.getMedication().getPrice() == newMedication.getMedication().getPrice()) &&
                                (oldMedication.getAmount() == newMedication.getAmount()) &&
                                (oldMedication.isEnabled() == newMedication.isEnabled());
                    }

                    // Rows match by medication id, compared with null-safe equality.
                    @Override
                    public boolean areItemsTheSame(Object oldItem, Object newItem) {
                        ListedMedication oldMedication = (ListedMedication) oldItem;
                        ListedMedication newMedication = (ListedMedication) newItem;
                        return (kotlin.jvm.internal.Intrinsics.areEqual(oldMedication.getMedication().getId(), newMedication.getMedication().getId()));
                    }
                }
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

        this.boldTypeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.montserrat_bold);
        this.mediumTypeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.montserrat_medium);

    }

    /**
     * Receives the item whose checkbox was clicked; while null, clicks do nothing.
     */
    public kotlin.jvm.functions.Function1<? super ListedMedication, kotlin.Unit> onEnabledChanged;

    /**
     * Receives the item and the picker's new number; while null, picker changes do nothing.
     */
    public kotlin.jvm.functions.Function2<? super ListedMedication, ? super Integer, kotlin.Unit> onAmountChanged;

}
