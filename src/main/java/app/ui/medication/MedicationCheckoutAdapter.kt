/*
 * Shows each product of a medication checkout as a data-bound list row. DiffUtil treats two rows
 * as the same product when their ids match, and redraws a row only when its quantity or price
 * changes. currencyLabel is shared by all rows and is read at bind time, so it should be set
 * before rows bind. Its plain setter triggers no rebind.
 */
package app.ui.medication

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.beldemex.docademic.R
import app.ui.binding2.MedicationProductBinding as MedicationCheckoutListItemBinding
import com.beldemex.docademic.domain.entities.MedicationOrderIntentProduct
import app.ui.base.BaseListAdapter
import java.util.Locale

class MedicationCheckoutAdapter: BaseListAdapter<MedicationOrderIntentProduct, MedicationCheckoutListItemBinding>(
    object : DiffUtil.ItemCallback<MedicationOrderIntentProduct>() {

        override fun areItemsTheSame(
            oldItem: MedicationOrderIntentProduct,
            newItem: MedicationOrderIntentProduct
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: MedicationOrderIntentProduct,
            newItem: MedicationOrderIntentProduct
        ): Boolean {
            // Only quantity and price count as content. A change to any other field of a product
            // with the same id leaves its row as it was drawn.
            return oldItem.quantity == newItem.quantity &&
                    oldItem.price == newItem.price
        }
    }
) {

    var currencyLabel : String = ""

    override fun bindItem(binding: MedicationCheckoutListItemBinding, item: MedicationOrderIntentProduct) {
        binding.apply {
            this.product = item
            // Fills the total placeholder with the raw price and the currency label upper-cased in
            // the default locale. For example, price 120.5 and label "mxn" fill the template's
            // slots with 120.5 and MXN.
            dosageText.text = String.format(
                binding.root.context.getString(R.string.medication_total_placeholder),
                item.price,
                currencyLabel.toUpperCase(Locale.getDefault()))
        }
    }

    override fun createBinding(parent: ViewGroup): MedicationCheckoutListItemBinding {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return DataBindingUtil.inflate<MedicationCheckoutListItemBinding>(
            inflater,
            R.layout.medication_checkout_list_item,
            parent,
            false
        )
    }

}
