/*
 * Abstract data-binding base for a medication-order product row: the constructor takes three text
 * views in the order name, dosage, quantity and stores each in the matching field, while product
 * is a public field beside the abstract setProduct that concrete bindings implement.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.domain.entities.MedicationOrderIntentProduct;

public abstract class MedicationProductBinding extends ViewDataBinding {
    public final MaterialTextView dosageText;
    public final MaterialTextView nameText;
    public final MaterialTextView quantityText;
    public MedicationOrderIntentProduct product;

    public MedicationProductBinding(Object obj, View view, int i, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        super(obj, view, i);
        this.nameText = materialTextView;
        this.dosageText = materialTextView2;
        this.quantityText = materialTextView3;
    }

    public abstract void setProduct(MedicationOrderIntentProduct medicationOrderIntentProduct);
}
