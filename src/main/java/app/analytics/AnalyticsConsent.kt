/*
 * Turns changes of the stored analytics_enabled flag into a flow: each collector registers its own
 * listener, receives only later changes and never the current value, and unregisters when
 * collection stops.
 */
package app.analytics

import android.content.SharedPreferences
import app.preferences.PreferenceStorage
import app.preferences.SharedPreferenceStorage
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The analytics consent as the patient changes it: each new stored value of analytics_enabled. */
fun PreferenceStorage.getAnalyticsEnabledFlow(): Flow<Boolean?> = callbackFlow {
    // Collection throws ClassCastException unless the receiver is a SharedPreferenceStorage.
    val preferences = (this@getAnalyticsEnabledFlow as SharedPreferenceStorage).preferences.value
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, key ->
        if (key == "analytics_enabled") trySend(changed.getBoolean(key, false))
    }
    preferences.registerOnSharedPreferenceChangeListener(listener)
    awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
}
