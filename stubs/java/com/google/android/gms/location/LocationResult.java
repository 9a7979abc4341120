package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

/** Stand-in part of Play services' location API (see FusedLocationProviderClient): one batch of fixes. */
public final class LocationResult {
    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }
}
