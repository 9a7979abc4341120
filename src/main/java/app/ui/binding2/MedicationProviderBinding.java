/*
 * Abstract data binding for one listed medication provider: it keeps four text views and the bound
 * ListedMedicationProvider in mMedication, while a concrete subclass implements setMedication. The
 * constructor also receives a plain view and an image view, which it does not keep; the four text
 * arguments fill nameText, dosageText, priceText and noteText in order.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.domain.entities.ListedMedicationProvider;

public abstract class MedicationProviderBinding extends ViewDataBinding {
    public ListedMedicationProvider mMedication;
    public final MaterialTextView nameText;
    public final MaterialTextView dosageText;
    public final MaterialTextView priceText;
    public final MaterialTextView noteText;

    public MedicationProviderBinding(Object bindingComponent, View root, int localFieldCount, View otherView, AppCompatImageView imageView, MaterialTextView nameText, MaterialTextView secondText, MaterialTextView thirdText, MaterialTextView fourthText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.dosageText = secondText;
        this.priceText = thirdText;
        this.noteText = fourthText;
    }

    public abstract void setMedication(ListedMedicationProvider listedMedicationProvider);
}
