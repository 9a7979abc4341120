package app.util;

import app.preferences.PreferenceStorage;

import j.u.c.Intrinsics;

public final class PreferenceInitializer {
  /**
   * Writes one shared timestamp to both token fields, so the two always start equal.
   */
  public static final void storeCurrentTime(PreferenceStorage preferenceStorage) {
    Intrinsics.e(preferenceStorage, "preferenceStorage");
    long now = t.c.a.r_2.T().F().L();
    preferenceStorage.setTokenTimestamp(now);
    preferenceStorage.setRefreshTokenTimestamp(now);
  }
}
