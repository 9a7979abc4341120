/*
 * Handles the two buttons of a cancellation dialog for a ProductViewModel. Kind 0 records
 * cancel_button_ok, then runs the view model's cancel use case in its scope with Unit input and
 * its cancel callback. Kind 1 only records cancel_button_no.
 */
package unnamed;

import android.content.DialogInterface;

import app.presentation.ProductViewModel;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    // 0 confirms the cancellation, 1 declines it.
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Any other kind raises a NullPointerException.
                throw null;
            } else {
                ((ProductViewModel) this.owner).analytics.logKeyValue("cancel_button_no", "Clicked");
            }
        } else {
            ((ProductViewModel) this.owner).analytics.logKeyValue("cancel_button_ok", "Clicked");
            // The click is logged before execute runs, so it is recorded even if starting the use
            // case fails.
            Object obj = this.owner;
            ((ProductViewModel) obj).cancelUseCase.execute(ViewModelKt.getViewModelScope((ProductViewModel) obj), Unit.INSTANCE, ((ProductViewModel) obj).cancelCallback);
        }
    }

    public CancelClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
