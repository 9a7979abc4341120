/*
 * Shows a rationale dialog for a set of runtime permissions before the system is asked for them.
 * Pressing grant passes this object to PermissionRequestListener, which requests the stored
 * permissions from caller with request code 100; cancel only closes the dialog.
 */
package app.permission.dialog;

import com.beldemex.docademic.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequest {

    public final BaseFragment caller;

    public final String[] permissions;

    public final String message;

    public PermissionRequest(BaseFragment caller, String[] permissions, String message) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(message, "message");
        this.caller = caller;
        this.permissions = permissions;
        this.message = message;
    }

    /** Explains why the permissions are needed before the system asks for them. */
    public final void createOverlay() {
        // requireContext throws when the fragment is detached, so createOverlay must run while it
        // is attached.
        new MaterialAlertDialogBuilder(caller.requireContext()).setMessage(message)
                .setPositiveButton(R.string.permission_grant, new PermissionRequestListener(this))
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
