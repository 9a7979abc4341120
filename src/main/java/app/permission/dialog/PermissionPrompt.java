/*
 * Shows a dialog, tied to a fragment, that states why permissions are needed and leads the user to
 * the app's settings. The positive button hands this object to PermissionSettingsListener, which
 * reads caller back from it; cancel only closes the dialog.
 */
package app.permission.dialog;

import com.beldemex.docademic.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionPrompt {

    public final BaseFragment caller;

    public final String message;

    public PermissionPrompt(BaseFragment caller, String message) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        Intrinsics.checkNotNullParameter(message, "message");
        this.caller = caller;
        this.message = message;
    }

    /** Explains why the permissions are needed and offers the app's settings to grant them. */
    public final void showDialog() {
        // requireContext throws when the fragment is not attached, so showDialog must run while it
        // is.
        new MaterialAlertDialogBuilder(caller.requireContext()).setMessage(message)
                .setPositiveButton(R.string.permission_settings, new PermissionSettingsListener(this))
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
