package com.google.android.gms.location;

/** Stand-in part of Play services' location API (see FusedLocationProviderClient). */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
