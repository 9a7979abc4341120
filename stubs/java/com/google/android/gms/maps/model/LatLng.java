package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps SDK's {@code LatLng} (the Maps SDK is not on this build's class path): a
 * point given by latitude and longitude in degrees, as a Places result carries it.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
