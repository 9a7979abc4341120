/*
 * Relays a number change from one row's picker to the adapter's onAmountChanged callback, with
 * that row's medication and the new number; nothing happens while the callback is null.
 */
package app.ui.medication;

import com.beldemex.docademic.domain.entities.ListedMedication;
import com.beldemex.docademic.ui.commons.customViews.NumberPicker;

public final class MedicationAmountChangeListener implements NumberPicker.NumberPickerListener {

    public final MedicationAmountAdapter adapter;
    public final ListedMedication medication;

    @Override
    public void onNumberChanged(int number) {
        // Read on each change, so a callback set after binding still gets events.
        kotlin.jvm.functions.Function2<? super ListedMedication, ? super Integer, kotlin.Unit> onAmountChanged = adapter.onAmountChanged;
        if (onAmountChanged != null) {
            onAmountChanged.invoke(medication, number);
        }
    }

    public MedicationAmountChangeListener(MedicationAmountAdapter adapter, ListedMedication medication) {
        this.adapter = adapter;
        this.medication = medication;
    }

}
