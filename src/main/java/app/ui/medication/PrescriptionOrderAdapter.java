package app.ui.medication;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.PrescriptionOrder;

import app.ui.binding2.PrescriptionOrderBinding;
import app.ui.base.BaseListAdapter;

import j.u.c.Intrinsics;

import t.c.a.r_2;
import t.c.a.t.DateTimeFormatter;

public final class PrescriptionOrderAdapter extends BaseListAdapter {
    public PrescriptionOrderAdapter() {
        // Orders are matched by id. A matched order is redrawn when its status or its item list
        // compares different.
        super(new o.w.b.h.d() {
            @Override
            public boolean areItemsTheSame(Object oldObject, Object newObject) {
                PrescriptionOrder prescriptionOrder = (PrescriptionOrder) oldObject;
                PrescriptionOrder prescriptionOrder2 = (PrescriptionOrder) newObject;
                Intrinsics.e(prescriptionOrder, "oldItem");
                Intrinsics.e(prescriptionOrder2, "newItem");
                return Intrinsics.a(prescriptionOrder.getId(), prescriptionOrder2.getId());
            }

            @Override
            public boolean areContentsTheSame(Object oldObject, Object newObject) {
                PrescriptionOrder prescriptionOrder = (PrescriptionOrder) oldObject;
                PrescriptionOrder prescriptionOrder2 = (PrescriptionOrder) newObject;
                Intrinsics.e(prescriptionOrder, "oldItem");
                Intrinsics.e(prescriptionOrder2, "newItem");
                return prescriptionOrder.getStatus() == prescriptionOrder2.getStatus() && Intrinsics.a(prescriptionOrder.getItems(), prescriptionOrder2.getItems());
            }
        });
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object obj) {
        PrescriptionOrderBinding binding = (PrescriptionOrderBinding) viewDataBinding;
        PrescriptionOrder prescriptionOrder = (PrescriptionOrder) obj;
        Intrinsics.e(binding, "binding");
        Intrinsics.e(prescriptionOrder, "item");
        binding.setPrescriptionOrder(prescriptionOrder);
        // The order's creation time is parsed on every bind, so the text always reflects the item
        // just bound.
        r_2 zonedDateTime = r_2.W(prescriptionOrder.getCreatedAt());
        TextView dateView = binding.labelView;
        Intrinsics.d(dateView, "binding.tvDate");
        Intrinsics.d(zonedDateTime, "zonedDateTime");
        Intrinsics.e(zonedDateTime, "dateTime");
        Intrinsics.e("MMM d yyyy, HH:mm", "format");
        // The pattern gives an abbreviated month, an unpadded day, a four-digit year and 24-hour
        // time. ofPattern without a locale takes month names from the default locale.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMM d yyyy, HH:mm");
        Intrinsics.d(formatter, "DateTimeFormatter.ofPattern(format)");
        String formatted = formatter.format(zonedDateTime);
        Intrinsics.d(formatted, "formatter.format(dateTime)");
        dateView.setText(formatted);
        // Replaced on every bind with the current order, so a recycled view never reports an
        // earlier one.
        binding.f_3.setOnClickListener(new PrescriptionOrderClickListener(this, prescriptionOrder));
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup viewGroup) {
        Intrinsics.e(viewGroup, "parent");
        ViewDataBinding binding = o.k.f.c(LayoutInflater.from(viewGroup.getContext()), R.layout.order_list_item, viewGroup, false);
        Intrinsics.d(binding, "DataBindingUtil\n        \u2026      false\n            )");
        return (PrescriptionOrderBinding) binding;
    }
}
