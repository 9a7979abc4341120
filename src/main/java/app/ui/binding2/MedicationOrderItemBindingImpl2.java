/*
 * Binds a MedicationOrderIntentProduct to an order row, showing its name and a formatted quantity.
 * setProduct records bit 1 and invalidateAll sets bit 2 in mDirtyFlags; executeBindings takes and
 * clears those bits under the lock and refreshes both text views when either bit is set. No
 * LiveData is observed, so the row changes only when a product is set or the binding is
 * invalidated.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.MedicationOrderIntentProduct;

public class MedicationOrderItemBindingImpl2 extends MedicationProductBinding {

    // views
    public final ConstraintLayout rootLayout;

    // variables
    public long mDirtyFlags = -1L;
    // binding view ids with index map
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        // The price view has no binding tag, so its id maps to slot 3; slots 0 to 2 come from
        // tagged views.
        viewIdIndexMap.put(R.id.tvPrice, 3);
    }


    @Override
    public void setProduct(MedicationOrderIntentProduct product) {
        this.product  = product;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    // Constructor
    public MedicationOrderItemBindingImpl2(DataBindingComponent root, View rootView) {
        this(root, rootView, ViewDataBinding.mapBindings(root, rootView, 4, null, viewIdIndexMap));
    }

    // the views are mapped once and then handed to the base constructor
    private MedicationOrderItemBindingImpl2(DataBindingComponent root, View rootView, Object[] bindings) {
        // 0 LiveData slots are tracked. The base fields receive slot 1 as the name view, slot 3 as
        // the price view and slot 2 as the quantity view; no value is bound to the price view
        // here.
        super(root, rootView, 0,
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[3], // price
                (MaterialTextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        nameText.setTag(null);
        quantityText.setTag(null);
        // binding tag with parent view saved with app tag
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        long rContact;
        synchronized(this) {
            // Taking and zeroing the bits together under the lock keeps a setProduct that arrives
            // during this pass from being lost.
            rContact = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MedicationOrderIntentProduct product = this.product;
        String productName = null;

        // Mask 3 covers bit 1, product set, and bit 2, full rebind. For example, a setProduct
        // after the first pass leaves 1, so both texts are recomputed.
        long mfdLanguageVolatileSP = rContact & 3;
        String quantityString;

        if (mfdLanguageVolatileSP != 0) {
            int quantity;
            if (product != null) {
                productName = product.getName();
                quantity = product.getQuantity();
            } else {
                // A null product gives a null name, which empties the name view, and a quantity of
                // 0 that is still formatted.
                quantity = 0;
            }
            quantityString = String.format(quantityText.getResources().getString(R.string.medication_quantity_template), Integer.valueOf(quantity));
        } else {
            quantityString = null;
        }

        if (mfdLanguageVolatileSP != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(((MedicationProductBinding)this).nameText, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(((MedicationProductBinding)this).quantityText, quantityString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0) ;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 2, which is still in mask 3 and so refreshes both texts.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldType) {
        // There are no observed fields, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 6) {
            setProduct((MedicationOrderIntentProduct) variable);
            return true;
        }
        return false;
    }
}
