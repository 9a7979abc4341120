/*
 * Kotlin property delegate that reads and writes one boolean under a fixed key in lazily created
 * SharedPreferences. Reads fall back to the default when the key is absent, and writes go through
 * an editor committed with apply.
 */
package app.preferences;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;

public final class BooleanPreference implements ReadWriteProperty<Object, Boolean> {
    /**
     * Resolved only on the first read or write, so constructing the delegate does not open the
     * preferences file.
     */
    public final Lazy<SharedPreferences> preferences;
    public final String key;
    public final boolean defaultValue;

    public BooleanPreference(final Lazy<? extends SharedPreferences> preferences, final String key, final boolean defaultValue) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(key, "name");
        this.preferences = (Lazy<SharedPreferences>)preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Boolean getValue(final Object thisRef, final KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // The property argument is only null-checked; the key given at construction decides what
        // is read.
        return this.preferences.getValue().getBoolean(this.key, this.defaultValue);
    }

    public void store(final Object thisRef, final KProperty<?> property, final boolean value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        final SharedPreferences.Editor edit = this.preferences.getValue().edit();
        Intrinsics.checkExpressionValueIsNotNull((Object)edit, "editor");
        edit.putBoolean(this.key, value);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getValue already sees the new value.
        edit.apply();
    }

    @Override
    public void setValue(final Object thisRef, final KProperty<?> property, final Boolean value) {
        // Unboxes the value, so a null Boolean throws NullPointerException.
        this.store(thisRef, property, value);
    }
}
