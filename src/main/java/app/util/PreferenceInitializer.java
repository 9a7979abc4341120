/*
 * Sets the access-token and refresh-token timestamps to the same current time, in epoch
 * milliseconds.
 */
package app.util;

import app.preferences.PreferenceStorage;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceInitializer {
  public static final void storeCurrentTime(PreferenceStorage preferenceStorage) {
    Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
    // Taken once and reused, so both timestamps hold exactly the same value.
    long now = org.threeten.bp.ZonedDateTime.now().toInstant().toEpochMilli();
    preferenceStorage.setTokenTimestamp(now);
    preferenceStorage.setRefreshTokenTimestamp(now);
  }
}
