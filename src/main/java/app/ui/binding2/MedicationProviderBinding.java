package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.beldemex.docademic.domain.entities.ListedMedicationProvider;

/**
 * Row binding whose model field is medication, a ListedMedicationProvider, assigned through
 * setMedication.
 */
public abstract class MedicationProviderBinding extends ViewDataBinding {
    public ListedMedicationProvider medication;
    public final MaterialTextView nameText;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;
    public final MaterialTextView fourthText;

    /**
     * otherView and imageView are accepted but not stored.
     */
    public MedicationProviderBinding(Object bindingComponent, View root, int localFieldCount, View otherView, AppCompatImageView imageView, MaterialTextView nameText, MaterialTextView secondText, MaterialTextView thirdText, MaterialTextView fourthText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public abstract void setMedication(ListedMedicationProvider listedMedicationProvider);
}
