/*
 * A list adapter for prescription items that binds each item to its row and colours the name once
 * its ordered quantity equals its prescribed quantity. createBinding stores the layout's original
 * name colours from the first inflated row. bindItem restores those colours on rows that are not
 * complete, so a recycled row that was highlighted goes back to normal.
 */
package app.ui.medication;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.PrescriptionItem;

import app.ui.binding2.PrescriptionItemBaseBinding;
import app.ui.base.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionItemAdapter extends BaseListAdapter {
    /**
     * Taken from the first row inflated and shared by all rows. It stays null until createBinding
     * has run once.
     */
    private ColorStateList defaultNameColors;
    public PrescriptionItemAdapter() {
        // Items are matched by id; a change in ordered quantity rebinds the row too.
        super(new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldObject, Object newObject) {
                PrescriptionItem prescriptionItem = (PrescriptionItem) oldObject;
                PrescriptionItem prescriptionItem2 = (PrescriptionItem) newObject;
                Intrinsics.checkNotNullParameter(prescriptionItem, "oldItem");
                Intrinsics.checkNotNullParameter(prescriptionItem2, "newItem");
                return Intrinsics.areEqual(prescriptionItem.getId(), prescriptionItem2.getId());
            }

            @Override
            public boolean areContentsTheSame(Object oldObject, Object newObject) {
                PrescriptionItem prescriptionItem = (PrescriptionItem) oldObject;
                PrescriptionItem prescriptionItem2 = (PrescriptionItem) newObject;
                Intrinsics.checkNotNullParameter(prescriptionItem, "oldItem");
                Intrinsics.checkNotNullParameter(prescriptionItem2, "newItem");
                // Uses the item's equals, so a difference in any field, not only the ordered
                // quantity, rebinds the row.
                return Intrinsics.areEqual(prescriptionItem, prescriptionItem2);
            }
        });
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object obj) {
        PrescriptionItemBaseBinding binding = (PrescriptionItemBaseBinding) viewDataBinding;
        PrescriptionItem prescriptionItem = (PrescriptionItem) obj;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(prescriptionItem, "item");
        binding.setPrescriptionItem(prescriptionItem);
        // Highlight items whose full prescribed quantity has been ordered
        if (prescriptionItem.getOrderedQuantity() == prescriptionItem.getPrescribedQuantity()) {
            // Reached only on exact equality, so 3 ordered out of 2 prescribed takes the else
            // branch and keeps the default colours.
            TextView nameView = binding.nameView;
            View view = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            nameView.setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.colorPrimary));
        } else if (defaultNameColors != null) {
            binding.nameView.setTextColor(defaultNameColors);
        }
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.prescription_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil\n        …      false\n            )");
        // Only the first inflated row sets the defaults, and it does so before any bindItem can
        // recolour it, so they hold the layout's original colours.
        if (defaultNameColors == null) {
            defaultNameColors = ((PrescriptionItemBaseBinding) binding).nameView.getTextColors();
        }
        return (PrescriptionItemBaseBinding) binding;
    }
}
