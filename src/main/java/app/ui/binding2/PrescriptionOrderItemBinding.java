/*
 * Binds one PrescriptionOrder to a list row. setPrescriptionOrder stores the order and marks bit
 * 0x1, and invalidateAll marks the initial-bind bit 0x2. When either bit is pending,
 * executeBindings formats the order's total and currency into valueView. No observable sources are
 * registered, so the row changes only when a new order is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.PrescriptionOrder;

public class PrescriptionOrderItemBinding extends PrescriptionOrderBinding {
    /**
     * tvDate, ivAngul and divider have only ids and take slots 2 to 4 of the five-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvDate, 2);
        sparseIntArray.put(R.id.ivAngul, 3);
        sparseIntArray.put(R.id.divider, 4);
    }

    public PrescriptionOrderItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private PrescriptionOrderItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (View) bindings[4], (AppCompatImageView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        // -1 is replaced by 0x2 in invalidateAll below.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.valueView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setPrescriptionOrder(PrescriptionOrder prescriptionOrder) {
        this.prescriptionOrder = prescriptionOrder;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 6 is the variable id that setVariable routes here.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String totalText;
        float total;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PrescriptionOrder prescriptionOrder = this.prescriptionOrder;
        // Mask 3 means a new order or the first bind.
        if ((dirtyFlags & 3) != 0) {
            String currency;
            if (prescriptionOrder != null) {
                currency = prescriptionOrder.getCurrency();
                // The total is narrowed to float before formatting. With no order, the text is
                // built from 0.0f and a null currency.
                total = (float) prescriptionOrder.getTotal();
            } else {
                currency = null;
                total = 0.0f;
            }
            Object[] args = {Float.valueOf(total), currency};
            // The pattern is read from valueView's Resources.
            totalText = String.format(this.valueView.getResources().getString(R.string.medication_total_placeholder), args);
        } else {
            totalText = null;
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, totalText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 6) {
            setPrescriptionOrder((PrescriptionOrder) variable);
            return true;
        }
        return false;
    }
}
