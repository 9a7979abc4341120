/*
 * Relays a checkbox click on one row to the adapter's onEnabledChanged callback with that row's
 * medication. The new checked state is not passed, and a null callback makes the click a no-op.
 */
package app.ui.medication;

import android.view.View;

import com.beldemex.docademic.domain.entities.ListedMedication;

public final class MedicationAmountCheckListener implements View.OnClickListener {

    public final MedicationAmountAdapter adapter;
    public final ListedMedication medication;

    @Override
    public final void onClick(View view) {
        // Read per click, so the latest callback is used.
        kotlin.jvm.functions.Function1<? super ListedMedication, kotlin.Unit> onEnabledChanged = adapter.onEnabledChanged;
        if (onEnabledChanged != null) {
            onEnabledChanged.invoke(medication);
        }
    }

    public MedicationAmountCheckListener(MedicationAmountAdapter adapter, ListedMedication medication) {
        this.adapter = adapter;
        this.medication = medication;
    }

}
