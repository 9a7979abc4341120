/*
 * Handles the grant button of a PermissionRequest dialog.
 */
package app.permission.dialog;

import android.content.DialogInterface;

public final class PermissionRequestListener implements DialogInterface.OnClickListener {

    public final PermissionRequest request;

    public PermissionRequestListener(PermissionRequest request) {
        this.request = request;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Skips the request if the fragment was detached while the dialog was open; otherwise the
        // result reaches the fragment under code 100.
        if (request.caller.isAdded()) {
            request.caller.requestPermissions(request.permissions, 100);
        }
    }
}
