package co.lokalise.android.sdk;

import android.content.Context;

/**
 * Stand-in for Lokalise's SDK (over-the-air strings), which cannot be had here. Its strings come
 * in bundles downloaded from Lokalise's servers; none is ever downloaded on this machine, so it
 * holds no string and the app falls back to its own resources.
 */
public class LokaliseResources {
    public LokaliseResources(Context context) {
    }

    /** The over-the-air string under the key, or null when no bundle holds it. */
    public String getString(String key) {
        return null;
    }
}
