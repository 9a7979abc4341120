package app.preferences;

import android.content.SharedPreferences;

import j.Lazy;
import j.a.KProperty;
import j.u.c.Intrinsics;
import j.v.ReadWriteProperty;

/**
 * Long stored under a fixed key. thisRef and property are only checked, not used for the key.
 */
public final class LongPreference implements ReadWriteProperty<Object, Long> {
    public final Lazy<SharedPreferences> preferences;
    public final String key;
    public final long defaultValue;

    public LongPreference(final Lazy<? extends SharedPreferences> preferences, final String key, final long defaultValue) {
        Intrinsics.e(preferences, "preferences");
        Intrinsics.e(key, "name");
        this.preferences = (Lazy<SharedPreferences>)preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Long getValue(final Object thisRef, final KProperty<?> property) {
        Intrinsics.e(thisRef, "thisRef");
        Intrinsics.e(property, "property");
        // Read fresh on each call. Returns defaultValue when the key is absent.
        return this.preferences.getValue().getLong(this.key, this.defaultValue);
    }

    public void store(final Object thisRef, final KProperty<?> property, final long value) {
        Intrinsics.e(thisRef, "thisRef");
        Intrinsics.e(property, "property");
        final SharedPreferences.Editor edit = this.preferences.getValue().edit();
        Intrinsics.b((Object)edit, "editor");
        edit.putLong(this.key, value);
        // apply() commits in memory now and writes to disk asynchronously, reporting no failure.
        edit.apply();
    }

    @Override
    public void setValue(final Object thisRef, final KProperty<?> property, final Long value) {
        // A null Long throws NullPointerException here.
        this.store(thisRef, property, value.longValue());
    }

}
