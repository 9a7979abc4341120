/*
 * Kotlin property delegate for one long stored under a fixed key in lazily created
 * SharedPreferences. It returns the default when the key is absent and saves through an editor
 * with apply.
 */
package app.preferences;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;

public final class LongPreference implements ReadWriteProperty<Object, Long> {
    public final Lazy<SharedPreferences> preferences;
    public final String key;
    /**
     * Returned whenever the key has no stored value, e.g. 0 for the timestamps in
     * SharedPreferenceStorage.
     */
    public final long defaultValue;

    public LongPreference(final Lazy<? extends SharedPreferences> preferences, final String key, final long defaultValue) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(key, "name");
        this.preferences = (Lazy<SharedPreferences>)preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Long getValue(final Object thisRef, final KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // If the key holds a value of another type, such as a boolean, SharedPreferences throws
        // ClassCastException here.
        return this.preferences.getValue().getLong(this.key, this.defaultValue);
    }

    public void store(final Object thisRef, final KProperty<?> property, final long value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        final SharedPreferences.Editor edit = this.preferences.getValue().edit();
        Intrinsics.checkExpressionValueIsNotNull((Object)edit, "editor");
        edit.putLong(this.key, value);
        // apply writes asynchronously, but the new value is visible to reads straight away.
        edit.apply();
    }

    @Override
    public void setValue(final Object thisRef, final KProperty<?> property, final Long value) {
        // Unboxing a null Long throws NullPointerException.
        this.store(thisRef, property, value.longValue());
    }

}
