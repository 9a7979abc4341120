package app.ui.base;

import android.content.Context;

/**
 * The three outcomes of a permission request, each given a Context to act in.
 */
public interface PermissionCallback {

    void onPermissionsGranted(Context context);

    void onPermissionsDenied(Context context);

    void onSettingsRequired(Context context);
}
