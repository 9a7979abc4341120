package app.permission.dialog;

import app.ui.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the fragment, the permissions to ask for and the message. All three must be non-null, and
 * the array is stored as given.
 */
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
}
