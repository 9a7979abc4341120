package unnamed;

import android.view.View;

import com.beldemex.docademic.ui.meds.MedicationOrderFragment;

import app.ui.medication.MedicationOrderViewModel;
import app.domain.core.Event;

/**
 * Turns a click in a MedicationOrderFragment into one action event on the fragment's view model:
 * kind 0 posts SHOW_DETAIL and kind 1 posts CLOSE, each wrapped in a new Event and set on the
 * events field.
 */
public final class MedicationOrderClickListener implements View.OnClickListener {
    // 0 opens the detail, 1 the providers.
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // Any other kind raises a NullPointerException, and an owner that is not a
                // MedicationOrderFragment fails the cast.
                throw null;
            } else {
                MedicationOrderViewModel viewModel = ((MedicationOrderFragment) this.owner).getViewModel();
                viewModel.events.setValue(new Event<>(MedicationOrderViewModel.Action.CLOSE));
            }
        } else {
            MedicationOrderViewModel viewModel = ((MedicationOrderFragment) this.owner).getViewModel();
            viewModel.events.setValue(new Event<>(MedicationOrderViewModel.Action.SHOW_DETAIL));
        }
    }

    public MedicationOrderClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
