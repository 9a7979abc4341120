package app.ui.base;

import android.content.Context;

/**
 * The three social network links, each opened from the given Context.
 */
public interface PermissionCallback {

    void openFacebook(Context context);

    void openInstagram(Context context);

    void openTwitter(Context context);
}
