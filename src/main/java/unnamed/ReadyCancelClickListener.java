package unnamed;

import android.content.DialogInterface;

import app.presentation.AssistViewModel2;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

/**
 * Handles the two buttons of a cancellation dialog for an AssistViewModel2. Kind 0 records
 * ready_cancel_button_ok, then runs the view model's cancel use case in its scope with Unit input
 * and its cancel callback. Kind 1 only records ready_cancel_button_no.
 */
public final class ReadyCancelClickListener implements DialogInterface.OnClickListener {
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
                ((AssistViewModel2) this.owner).analytics.logKeyValue("ready_cancel_button_no", "Clicked");
            }
        } else {
            ((AssistViewModel2) this.owner).analytics.logKeyValue("ready_cancel_button_ok", "Clicked");
            // The click is logged before execute runs, so it is recorded even if starting the use
            // case fails.
            Object obj = this.owner;
            ((AssistViewModel2) obj).cancelUseCase.execute(ViewModelKt.getViewModelScope((AssistViewModel2) obj), Unit.INSTANCE, ((AssistViewModel2) obj).cancelCallback);
        }
    }

    public ReadyCancelClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
