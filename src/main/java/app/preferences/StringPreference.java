/*
 * Kotlin property delegate for one string under a fixed key in lazily created SharedPreferences.
 * Both the default and any written value must be non-null, and reads never return null.
 */
package app.preferences;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;

public final class StringPreference implements ReadWriteProperty<Object, String>
{
    public final Lazy<SharedPreferences> preferences;
    public final String key;
    /**
     * Required to be non-null; returned when the key is absent.
     */
    public final String defaultValue;

    public StringPreference(final Lazy<? extends SharedPreferences> preferences, final String key, final String defaultValue) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(key, "name");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        this.preferences = (Lazy<SharedPreferences>)preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public String getValue(final Object thisRef, final KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        final String value = this.preferences.getValue().getString(this.key, this.defaultValue);
        // A null from getString becomes an empty string rather than the default, so callers always
        // get a non-null value.
        if (value == null) {
            return "";
        }
        return value;
    }

    @Override
    public void setValue(final Object thisRef, final KProperty<?> property, final String value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Null is rejected, so this delegate cannot be used to clear the key.
        Intrinsics.checkNotNullParameter(value, "value");
        final SharedPreferences.Editor edit = this.preferences.getValue().edit();
        Intrinsics.checkExpressionValueIsNotNull((Object)edit, "editor");
        edit.putString(this.key, value);
        // apply saves in the background, while reads see the new value at once.
        edit.apply();
    }
}
