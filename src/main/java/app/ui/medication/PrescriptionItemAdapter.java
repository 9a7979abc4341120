package app.ui.medication;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.PrescriptionItem;

import app.ui.binding2.PrescriptionItemBaseBinding;
import app.ui.base.BaseListAdapter;

import j.u.c.Intrinsics;

public final class PrescriptionItemAdapter extends BaseListAdapter {
    public PrescriptionItemAdapter() {
        // Items are matched by id. Only name and description count as content, so a change in
        // ordered quantity alone does not rebind the row.
        super(new o.w.b.h.d() {
            @Override
            public boolean areItemsTheSame(Object oldObject, Object newObject) {
                PrescriptionItem prescriptionItem = (PrescriptionItem) oldObject;
                PrescriptionItem prescriptionItem2 = (PrescriptionItem) newObject;
                Intrinsics.e(prescriptionItem, "oldItem");
                Intrinsics.e(prescriptionItem2, "newItem");
                return Intrinsics.a(prescriptionItem.getId(), prescriptionItem2.getId());
            }

            @Override
            public boolean areContentsTheSame(Object oldObject, Object newObject) {
                PrescriptionItem prescriptionItem = (PrescriptionItem) oldObject;
                PrescriptionItem prescriptionItem2 = (PrescriptionItem) newObject;
                Intrinsics.e(prescriptionItem, "oldItem");
                Intrinsics.e(prescriptionItem2, "newItem");
                return Intrinsics.a(prescriptionItem.getName(), prescriptionItem2.getName()) && Intrinsics.a(prescriptionItem.getDescription(), prescriptionItem2.getDescription());
            }
        });
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object obj) {
        PrescriptionItemBaseBinding binding = (PrescriptionItemBaseBinding) viewDataBinding;
        PrescriptionItem prescriptionItem = (PrescriptionItem) obj;
        Intrinsics.e(binding, "binding");
        Intrinsics.e(prescriptionItem, "item");
        binding.setPrescriptionItem(prescriptionItem);
        // Highlight items whose full prescribed quantity has been ordered
        if (prescriptionItem.getOrderedQuantity() == prescriptionItem.getPrescribedQuantity()) {
            TextView nameView = binding.nameView;
            View view = binding.f_3;
            Intrinsics.d(view, "binding.root");
            nameView.setTextColor(o.h.c.a_2.b(view.getContext(), R.color.colorPrimary));
        }
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup viewGroup) {
        Intrinsics.e(viewGroup, "parent");
        ViewDataBinding binding = o.k.f.c(LayoutInflater.from(viewGroup.getContext()), R.layout.prescription_item, viewGroup, false);
        Intrinsics.d(binding, "DataBindingUtil\n        …      false\n            )");
        return (PrescriptionItemBaseBinding) binding;
    }
}
