/*
 * Shows medication providers as list rows, diffed by provider id and redrawn when a row's
 * subtotal, shipping cost or total changes. Each row gets one click listener when it is created,
 * and that listener reports the row's current item through itemCallback. bindItem colors the
 * dosage text with the primary color when every medication of the provider is available. Otherwise
 * it restores the text colors captured from the first inflated row.
 */
package app.ui.medication;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseListAdapter;
import app.ui.binding2.MedicationProviderBinding;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.ListedMedicationProvider;

public final class MedicationProviderListAdapter extends BaseListAdapter {

    /**
     * Captured once from the first row created, before any bind recolors it, and reused to undo
     * the primary color on recycled rows.
     */
    private android.content.res.ColorStateList defaultDosageColors;

    @Override
    public void bindItem(ViewDataBinding binding, Object item) {

        MedicationProviderBinding providerBinding = (MedicationProviderBinding) binding;
        ListedMedicationProvider medicationProvider = (ListedMedicationProvider) item;

        providerBinding.setMedication(medicationProvider);

        // Example: a provider with 3 medications and an available count of 3 gets the primary
        // color; a count of 2 falls back to the default colors.
        if (medicationProvider.getAvailableCount() == medicationProvider.getProvider().getMedications().size()) {
            View root = providerBinding.getRoot();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            providerBinding.dosageText.setTextColor(androidx.core.content.ContextCompat.getColor(root.getContext(), R.color.colorPrimary));
        } else if (defaultDosageColors != null) {
            providerBinding.dosageText.setTextColor(defaultDosageColors);
        }

    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent) {

        MedicationProviderBinding binding = (MedicationProviderBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.medication_provider_list_item,
                parent,
                false
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "binding");
        // Only the first inflated binding is sampled, while its dosage text still holds the
        // layout's own colors.
        if (defaultDosageColors == null) {
            defaultDosageColors = binding.dosageText.getTextColors();
        }
        // Attached once at creation rather than in bindItem, because the listener reads the item
        // from the binding on each click.
        binding.getRoot().setOnClickListener(new MedicationProviderClickListener(this, binding));
        return binding;

    }

    public MedicationProviderListAdapter() {
        super(new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                ListedMedicationProvider oldMedication = (ListedMedicationProvider) oldItem;
                ListedMedicationProvider newMedication = (ListedMedicationProvider) newItem;
                return (oldMedication.getSubtotal() == newMedication.getSubtotal()) &&
                        (oldMedication.getShippingCost() == newMedication.getShippingCost()) &&
                        (oldMedication.getTotal() == newMedication.getTotal());
            }

            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                ListedMedicationProvider oldProvider = (ListedMedicationProvider) oldItem;
                ListedMedicationProvider newProvider = (ListedMedicationProvider) newItem;
                return (kotlin.jvm.internal.Intrinsics.areEqual(oldProvider.getProvider().getId(), newProvider.getProvider().getId()));
            }
        });
    }

}
