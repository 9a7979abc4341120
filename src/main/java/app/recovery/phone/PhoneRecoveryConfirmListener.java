/*
 * Dialog click handler for PhoneRecoveryConfirmFragment that leaves the screen by navigating up in
 * its navigation graph.
 */
package app.recovery.phone;

import android.content.DialogInterface;

import com.beldemex.docademic.ui.recovery.PhoneRecoveryConfirmFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class PhoneRecoveryConfirmListener implements DialogInterface.OnClickListener {

    public final PhoneRecoveryConfirmFragment fragment;

    public PhoneRecoveryConfirmListener(PhoneRecoveryConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // findNavController throws if the fragment is not inside a NavHostFragment.
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
