package app.permission.dialog;

import app.ui.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs the fragment showing the prompt with its message. Both must be non-null.
 */
public final class PermissionPrompt {

    public final BaseFragment caller;

    public final String message;

    public PermissionPrompt(BaseFragment caller, String message) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        Intrinsics.checkNotNullParameter(message, "message");
        this.caller = caller;
        this.message = message;
    }
}
