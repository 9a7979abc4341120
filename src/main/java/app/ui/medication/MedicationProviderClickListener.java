/*
 * Handles a tap on a provider row by passing the item currently bound to that row to the adapter's
 * itemCallback.
 */
package app.ui.medication;

import android.view.View;

import app.ui.binding2.MedicationProviderBinding;

import com.beldemex.docademic.domain.entities.ListedMedicationProvider;

public final class MedicationProviderClickListener implements View.OnClickListener {

    public final MedicationProviderListAdapter adapter;
    public final MedicationProviderBinding binding;

    @Override
    public final void onClick(View view) {
        // The item is read from the binding at click time, so a recycled row reports what it shows
        // now. A row with no item bound yet, or a null callback, ignores the tap.
        ListedMedicationProvider medication = binding.mMedication;
        if (medication != null) {
            kotlin.jvm.functions.Function1 callback = adapter.itemCallback;
            if (callback != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(medication, "item");
                callback.invoke(medication);
            }
        }
    }

    public MedicationProviderClickListener(MedicationProviderListAdapter adapter, MedicationProviderBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

}
