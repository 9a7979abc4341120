/*
 * List adapter for payment methods. It diffs rows by id and by brand and last digits, and binds
 * each PaymentMethod into its data-binding row. A row click is wired to the adapter's item
 * callback through PaymentMethodClickListener.
 */
package app.ui.payments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.PaymentMethod;

import app.ui.base.BaseListAdapter;
import app.ui.binding2.PaymentMethodBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodAdapter extends BaseListAdapter {

   public PaymentMethodAdapter() {
      // Rows count as the same item when their ids match. Contents count as unchanged only when
      // both brand and last digits are equal, so a change in either redraws the row.
      super(new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
         @Override
         public boolean areContentsTheSame(Object p1, Object p2) {
            PaymentMethod oldItem = (PaymentMethod) p1;
            PaymentMethod newItem = (PaymentMethod) p2;
            return Intrinsics.areEqual(oldItem.getBrand(), newItem.getBrand()) && Intrinsics.areEqual(oldItem.getLastDigits(), newItem.getLastDigits());
         }

         @Override
         public boolean areItemsTheSame(Object p1, Object p2) {
            PaymentMethod oldItem = (PaymentMethod) p1;
            PaymentMethod newItem = (PaymentMethod) p2;
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
         }
      });
   }

   /**
    * The item set on the binding here is what the click listener reads back, so a click reports
    * whatever item the row currently shows.
    */
   @Override
   public void bindItem(ViewDataBinding binding, Object item) {
      ((PaymentMethodBinding) binding).setPaymentMethod((PaymentMethod) item);
   }

   @Override
   public ViewDataBinding createBinding(ViewGroup parent) {
      // Inflated with attachToParent false because the RecyclerView attaches the row itself. The
      // listener is set once per created binding and is reused when the row is recycled.
      PaymentMethodBinding binding = (PaymentMethodBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.payment_method_list_item, parent, false);
      binding.container.setOnClickListener(new PaymentMethodClickListener(this, binding));
      return binding;
   }
}
