package com.google.android.gms.location;

import android.content.Context;

/** Stand-in part of Play services' location API: gives the settings client (see SettingsClient). */
public final class LocationServices {
    private LocationServices() {
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
