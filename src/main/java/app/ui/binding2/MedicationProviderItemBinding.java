/*
 * Concrete data binding for one medication-provider row that fills four text views from a
 * ListedMedicationProvider. setMedication, also reached through setVariable, stores the item, sets
 * a dirty bit and requests a rebind. The framework later calls executeBindings, which copies and
 * clears the bit mask under a lock. It then writes the provider name to nameText, the completion
 * status and its colour to dosageText, the provider description to priceText and the formatted
 * price to noteText. hasPendingBindings reports whether any dirty bit is still set.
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
import com.beldemex.docademic.domain.entities.ListedMedicationProvider;
import com.beldemex.docademic.domain.entities.MedicationProvider;

public class MedicationProviderItemBinding extends MedicationProviderBinding {

    /**
     * Gives slots 5 and 6 of the mapBindings array to views that have ids but no binding
     * expressions.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ivAngul, 5);
        VIEWS_WITH_IDS.put(R.id.divider, 6);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so a fresh binding reports pending work; bit 0x1 marks a new
     * medication and 0x2 a full invalidation, and executeBindings recomputes when either is set.
     */
    public long dirtyFlags = -1L;

    public MedicationProviderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, MedicationProviderItemBinding.VIEWS_WITH_IDS));
    }

    private MedicationProviderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this row registers no LiveData or observable fields,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (View) bindings[6]
                , (AppCompatImageView) bindings[5]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Bound views have their mapping tags cleared, and the root is tagged with this binding so
        // the binding can later be found from its view.
        this.rootLayout.setTag(null);
        nameText.setTag(null);
        dosageText.setTag(null);
        priceText.setTag(null);
        noteText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass fills all views even before a medication is
        // set.
        invalidateAll();
    }

    @Override
    public void setMedication(ListedMedicationProvider medication) {
        this.mMedication = medication;
        // The update takes the same lock that executeBindings holds while it reads and zeroes
        // dirtyFlags, so a bit set during a pass is not lost.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ListedMedicationProvider medication = mMedication;
        int statusColor = 0;
        String providerName = null;
        long medicationFlags = dirtyFlags & 0x3L;
        String statusText;
        String providerDescription;
        String formattedPrice;

        if (medicationFlags != 0L) {
            boolean medicationIsCompleted;
            String currency;
            MedicationProvider medicationProvider;
            double price;
            if (medication != null) {
                medicationIsCompleted = medication.isCompleted();
                currency = medication.getCurrency();
                medicationProvider = medication.getProvider();
                price = medication.getPrice();
            } else {
                price = 0.0;
                currency = null;
                medicationProvider = null;
                medicationIsCompleted = false;
            }
            if (medicationFlags != 0L) {
                if (medicationIsCompleted) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            statusText = this.dosageText.getResources().getString(medicationIsCompleted
                    ? R.string.medication_provider_order_complete
                    : R.string.medication_provider_order_incomplete);
            statusColor = ViewDataBinding.getColorFromResource(this.dosageText,
                    medicationIsCompleted ? R.color.colorPrimary : R.color.medication_incomplete_red);
            // The price is boxed as a Double and placed with the currency into the prime_price
            // format; for example, 12.5 and "EUR" fill its two arguments in that order.
            formattedPrice = String.format(noteText.getResources().getString(R.string.prime_price), Double.valueOf(price), currency);

            if (medicationProvider != null) {
                providerDescription = medicationProvider.getDescription();
                providerName = medicationProvider.getName();
            } else {
                providerDescription = null;
            }
        } else {
            statusText = null;
            providerDescription = null;
            formattedPrice = null;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, providerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dosageText, statusText);
            this.dosageText.setTextColor(statusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, providerDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, formattedPrice);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 11) {
            setMedication((ListedMedicationProvider) variable);
            return true;
        }
        return false;
    }
}
