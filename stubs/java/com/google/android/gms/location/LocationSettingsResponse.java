package com.google.android.gms.location;

/** Stand-in part of Play services' location API (see SettingsClient): the settings allow the requests. */
public final class LocationSettingsResponse {
}
