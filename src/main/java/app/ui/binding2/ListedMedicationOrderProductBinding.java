/*
 * Declares the views and product variable for one medication order product row: name, price and
 * quantity text views are set once in the constructor, and a concrete subclass fills mProduct
 * through setProduct.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.domain.entities.ListedMedicationOrderProduct;

public abstract class ListedMedicationOrderProductBinding extends ViewDataBinding {
    public final MaterialTextView nameText;
    public final MaterialTextView priceText;
    public final MaterialTextView quantityText;
    public ListedMedicationOrderProduct mProduct;

    /**
     * i is the number of observed fields handed to ViewDataBinding.
     */
    public ListedMedicationOrderProductBinding(Object obj, View root, int i, MaterialTextView nameText, MaterialTextView priceText, MaterialTextView quantityText) {
        super(obj, root, i);
        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
    }

    public abstract void setProduct(ListedMedicationOrderProduct product);
}
