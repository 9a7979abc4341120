/*
 * Abstract binding for a medication row. It holds the quantity picker, the selection checkbox and
 * three text views handed in by the subclass, plus the ListedMedication currently bound. The views
 * are fixed at construction, and only the medication changes, through setMedication.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.domain.entities.ListedMedication;
import com.beldemex.docademic.ui.commons.customViews.NumberPicker;

public abstract class MedicationItemBinding extends ViewDataBinding {
    public final NumberPicker quantityPicker;
    public final MaterialCheckBox selectCheckBox;
    public final MaterialTextView nameText;
    public final MaterialTextView priceText;
    public final MaterialTextView detailText;
    /**
     * Not set by the constructor, so it is null until a medication is bound.
     */
    public ListedMedication medication;

    public MedicationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, NumberPicker quantityPicker, MaterialCheckBox selectCheckBox, MaterialTextView nameText, MaterialTextView priceText, MaterialTextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quantityPicker = quantityPicker;
        this.selectCheckBox = selectCheckBox;
        this.nameText = nameText;
        this.priceText = priceText;
        this.detailText = detailText;
    }

    public abstract void setMedication(ListedMedication medication);
}
