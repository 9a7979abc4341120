/*
 * Binds one ListedMedication to a list row's views through Android data binding. setMedication, or
 * setVariable with id 7, stores the item, marks bit 1 in dirtyFlags and schedules a rebind.
 * executeBindings later takes and clears the flags under the lock, then reads the medication's
 * name, price, currency, stock and maximum amount. It writes the checkbox state, the texts and the
 * stock message's visibility. The constructor calls invalidateAll to force the first full pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.ListedMedication;
import com.beldemex.docademic.domain.entities.Medication;
import com.beldemex.docademic.ui.commons.customViews.NumberPicker;

public class MedicationItemBindingImpl extends MedicationItemBinding {
    /**
     * Maps R.id.amountPicker to slot 5 of the mapped-views array, so the picker is found by its id
     * even though no expression binds it.
     */
    public static final SparseIntArray amountPicker;
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 means the medication changed and bit 2 a full invalidation; executeBindings acts when
     * either is set (mask 3). Bits 4 and 8 only record which stock branch was taken.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        amountPicker = sparseIntArray;
        sparseIntArray.put(R.id.amountPicker, 5);
    }

    public MedicationItemBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Six slots: 0 is the root, 1 to 4 are the tagged views and 5 is the picker found through
        // amountPicker.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, amountPicker));
    }

    // The layout's views are mapped once and handed to the superclass from that single array.
    private MedicationItemBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (NumberPicker) bindings[5], (MaterialCheckBox) bindings[1], (MaterialTextView) bindings[4], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3]);
        // Starts with every bit set; invalidateAll below then replaces the value with 2.
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to locate these views.
        this.selectCheckBox.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.detailText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setMedication(ListedMedication listedMedication) {
        this.medication = listedMedication;
        // The flag is raised under the same lock executeBindings uses, so a change made during a
        // pass is not lost when that pass clears the flags.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String obj;
        int i;
        String obj2;
        String obj3;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListedMedication listedMedication = this.medication;
        boolean z = false;
        if ((j & 3) != 0) {
            Medication medication = null;
            if (listedMedication != null) {
                medication = listedMedication.getMedication();
                z = listedMedication.isEnabled();
            }
            int i2;
            int i4;
            double d;
            // A null item or a null medication leaves name and currency null and every number
            // zero, so the two formats below still run.
            if (medication != null) {
                i2 = medication.getMaxAmount();
                obj = medication.getName();
                d = medication.getPrice();
                obj3 = medication.getCurrency();
                i4 = medication.getStock();
            } else {
                obj = null;
                i2 = 0;
                i4 = 0;
                d = 0.0d;
                obj3 = null;
            }
            String format = String.format(this.detailText.getResources().getString(R.string.medication_total_placeholder), Double.valueOf(d), obj3);
            String format2 = String.format(this.nameText.getResources().getString(R.string.medication_item_insufficient_stock), Integer.valueOf(i4), Integer.valueOf(i2));
            // The insufficient-stock text is hidden while the stock covers the needed amount.
            boolean z2 = i4 >= i2;
            if ((j & 3) != 0) {
                j = z2 ? j | 8 : j | 4;
            }
            // Maps the comparison to View.GONE (8) or View.VISIBLE (0): stock 5 with a maximum of
            // 3 hides the message, while stock 2 with a maximum of 3 shows it.
            i = z2 ? 8 : 0;
            obj2 = format2;
            obj3 = format;
        } else {
            i = 0;
            obj = null;
            obj2 = null;
            obj3 = null;
        }
        // The checkbox takes isEnabled; nameText receives the stock message and its visibility,
        // priceText the name, and detailText the formatted total.
        if ((j & 3) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, z);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, obj2);
            this.nameText.setVisibility(i);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, obj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, obj3);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; bit 2 alone still passes the
            // mask 3 check, and everything is rebound.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 7) {
            setMedication((ListedMedication) variable);
            return true;
        }
        return false;
    }
}
