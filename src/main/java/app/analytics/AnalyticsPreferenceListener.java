/*
 * Keeps the analytics tracker and the Adjust SDK in step with the "analytics_enabled" preference,
 * pushing its new value to both each time that key changes.
 */
package app.analytics;

import android.content.SharedPreferences;

import com.adjust.sdk.Adjust;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final FirebaseAnalyticsTracker helper;

    public AnalyticsPreferenceListener(FirebaseAnalyticsTracker helper) {
        this.helper = helper;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (Intrinsics.areEqual(key, "analytics_enabled")) {
            // A missing or removed key reads as false, so both are turned off.
            boolean enabled = preferences.getBoolean(key, false);
            helper.setAnalyticsEnabled(enabled);
            Adjust.setEnabled(enabled);
        }
    }
}
