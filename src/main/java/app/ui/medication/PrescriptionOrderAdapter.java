/*
 * A list adapter for prescription orders. It binds each order to its row, shows its creation time
 * as month, day, year and 24-hour time, and sets a click listener that hands the order to the
 * adapter's item callback. Orders are matched by id and redrawn when their status or item list
 * changes.
 */
package app.ui.medication;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.PrescriptionOrder;

import app.ui.binding2.PrescriptionOrderBinding;
import app.ui.base.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class PrescriptionOrderAdapter extends BaseListAdapter {
    public PrescriptionOrderAdapter() {
        super(new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldObject, Object newObject) {
                PrescriptionOrder prescriptionOrder = (PrescriptionOrder) oldObject;
                PrescriptionOrder prescriptionOrder2 = (PrescriptionOrder) newObject;
                Intrinsics.checkNotNullParameter(prescriptionOrder, "oldItem");
                Intrinsics.checkNotNullParameter(prescriptionOrder2, "newItem");
                return Intrinsics.areEqual(prescriptionOrder.getId(), prescriptionOrder2.getId());
            }

            @Override
            public boolean areContentsTheSame(Object oldObject, Object newObject) {
                PrescriptionOrder prescriptionOrder = (PrescriptionOrder) oldObject;
                PrescriptionOrder prescriptionOrder2 = (PrescriptionOrder) newObject;
                Intrinsics.checkNotNullParameter(prescriptionOrder, "oldItem");
                Intrinsics.checkNotNullParameter(prescriptionOrder2, "newItem");
                // Status is compared with == and the item lists with equals. A change only in the
                // creation time does not rebind the row, so the date text stays as it was first
                // bound.
                return prescriptionOrder.getStatus() == prescriptionOrder2.getStatus() && Intrinsics.areEqual(prescriptionOrder.getItems(), prescriptionOrder2.getItems());
            }
        });
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object obj) {
        PrescriptionOrderBinding binding = (PrescriptionOrderBinding) viewDataBinding;
        PrescriptionOrder prescriptionOrder = (PrescriptionOrder) obj;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(prescriptionOrder, "item");
        binding.setPrescriptionOrder(prescriptionOrder);
        // createdAt must hold a date, a time and an offset or zone. A value without one, or a
        // null, makes parse throw and the bind fail.
        ZonedDateTime zonedDateTime = ZonedDateTime.parse(prescriptionOrder.getCreatedAt());
        TextView dateView = binding.labelView;
        Intrinsics.checkNotNullExpressionValue(dateView, "binding.tvDate");
        Intrinsics.checkNotNullExpressionValue(zonedDateTime, "zonedDateTime");
        Intrinsics.checkNotNullParameter(zonedDateTime, "dateTime");
        Intrinsics.checkNotNullParameter("MMM d yyyy, HH:mm", "format");
        // A new formatter is built on every bind. It uses the default locale for the month name
        // and keeps the parsed zone, so the time shown is in the order's own offset, not converted
        // to the device's zone.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMM d yyyy, HH:mm");
        Intrinsics.checkNotNullExpressionValue(formatter, "DateTimeFormatter.ofPattern(format)");
        String formatted = formatter.format(zonedDateTime);
        Intrinsics.checkNotNullExpressionValue(formatted, "formatter.format(dateTime)");
        dateView.setText(formatted);
        // A new listener is set on each bind and captures this order, so a recycled row always
        // reports the order it currently shows.
        binding.getRoot().setOnClickListener(new PrescriptionOrderClickListener(this, prescriptionOrder));
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching it to the parent. The cast on return throws if the layout's
        // binding is a different class.
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.order_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil\n        \u2026      false\n            )");
        return (PrescriptionOrderBinding) binding;
    }
}
