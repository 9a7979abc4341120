package app.recovery.phone;

import android.content.DialogInterface;

import com.beldemex.docademic.ui.recovery.PhoneRecoveryConfirmFragment;

import o.h.b.e_2;

/**
 * Click handler for the confirm dialog. It ignores both the dialog and which button was pressed.
 */
public final class PhoneRecoveryConfirmListener implements DialogInterface.OnClickListener {

    public final PhoneRecoveryConfirmFragment fragment;

    public PhoneRecoveryConfirmListener(PhoneRecoveryConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        e_2.x(fragment).f();
    }
}
