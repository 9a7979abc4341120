/*
 * Turns a click in PermissionPrompt's dialog into a settings intent, using the prompt's fragment
 * both to find the package name and to launch the intent.
 */
package app.permission.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

// Opens the app's system settings page so the user can grant the permission there.
public final class PermissionSettingsListener implements DialogInterface.OnClickListener {

    public final PermissionPrompt prompt;

    public PermissionSettingsListener(PermissionPrompt prompt) {
        this.prompt = prompt;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Activity activity = prompt.caller.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "caller.requireActivity()");
        // The target page is chosen by a package URI; for a package named a.b the data becomes
        // package:a.b.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        // Uses request code 100, the same code PermissionRequestListener uses, so the fragment
        // sees the return from settings in its activity result callback.
        prompt.caller.startActivityForResult(intent, 100);
    }
}
