/*
 * A list adapter for ordered medication lines. It binds each product to its row and writes a
 * formatted line total into the row's price text. Rows are matched by product name and redrawn
 * when the unit price or quantity changes, which are the two values the total is built from.
 */
package app.ui.medication;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.ListedMedicationOrderProduct;

import app.ui.binding2.ListedMedicationOrderProductBinding;
import app.ui.base.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ListedMedicationAdapter extends BaseListAdapter {
    public ListedMedicationAdapter() {
        // Identity is the product name, so two lines sharing a name are treated as the same item
        // during a diff.
        super(new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldObject, Object newObject) {
                ListedMedicationOrderProduct listedMedicationOrderProduct = (ListedMedicationOrderProduct) oldObject;
                ListedMedicationOrderProduct listedMedicationOrderProduct2 = (ListedMedicationOrderProduct) newObject;
                Intrinsics.checkNotNullParameter(listedMedicationOrderProduct, "oldItem");
                Intrinsics.checkNotNullParameter(listedMedicationOrderProduct2, "newItem");
                return Intrinsics.areEqual(listedMedicationOrderProduct.getProduct().getName(), listedMedicationOrderProduct2.getProduct().getName());
            }

            @Override
            public boolean areContentsTheSame(Object oldObject, Object newObject) {
                ListedMedicationOrderProduct listedMedicationOrderProduct = (ListedMedicationOrderProduct) oldObject;
                ListedMedicationOrderProduct listedMedicationOrderProduct2 = (ListedMedicationOrderProduct) newObject;
                Intrinsics.checkNotNullParameter(listedMedicationOrderProduct, "oldItem");
                Intrinsics.checkNotNullParameter(listedMedicationOrderProduct2, "newItem");
                // Prices are compared for exact equality and quantities with ==. A change in
                // currency alone does not rebind the row, so its price text keeps the old
                // currency.
                return listedMedicationOrderProduct.getProduct().getPrice() == listedMedicationOrderProduct2.getProduct().getPrice() && listedMedicationOrderProduct.getProduct().getQuantity() == listedMedicationOrderProduct2.getProduct().getQuantity();
            }
        });
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object obj) {
        ListedMedicationOrderProductBinding binding = (ListedMedicationOrderProductBinding) viewDataBinding;
        ListedMedicationOrderProduct listedMedicationOrderProduct = (ListedMedicationOrderProduct) obj;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listedMedicationOrderProduct, "item");
        binding.setProduct(listedMedicationOrderProduct);
        TextView priceView = binding.priceText;
        Intrinsics.checkNotNullExpressionValue(priceView, "binding.tvPrice");
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        // Read from the row's own context. The placeholder must take two arguments: first the
        // total, as a floating-point number, and then the currency.
        String string = view.getContext().getString(R.string.medication_total_placeholder);
        Intrinsics.checkNotNullExpressionValue(string, "binding.root.context.get…cation_total_placeholder)");
        // Line total (unit price times quantity) followed by the currency
        Object[] args = new Object[2];
        double price = listedMedicationOrderProduct.getProduct().getPrice();
        // Quantity is multiplied by a double, so the total is a double. For example, quantity 3
        // and price 4.5 give 13.5.
        args[0] = listedMedicationOrderProduct.getProduct().getQuantity() * price;
        args[1] = listedMedicationOrderProduct.getCurrency();
        // Formats with the device's default locale, so the decimal separator follows the device. A
        // placeholder that uses an integer conversion such as %d for the total throws
        // IllegalFormatConversionException here.
        String format = String.format(string, Arrays.copyOf(args, 2));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        priceView.setText(format);
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching it to the parent, because the RecyclerView adds the row
        // itself. The cast on return throws if the layout's generated binding is a different
        // class.
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.order_medication_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(…          false\n        )");
        return (ListedMedicationOrderProductBinding) binding;
    }
}
