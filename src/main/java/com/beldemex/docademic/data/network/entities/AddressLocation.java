/*
 * Holds an address point as a latitude and longitude, which Gson maps to the JSON keys lat and
 * lng. Equality, hash and text form are all built from those two numbers.
 */
package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The point an address stands at.
 */
public final class AddressLocation {
    @Expose
    @SerializedName("lat")
    private final double lat;
    @Expose
    @SerializedName("lng")
    private final double lng;

    public AddressLocation(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddressLocation)) return false;
        AddressLocation location = (AddressLocation) other;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // keeps equals in step with hashCode, which boxes both values to Double.
        return Double.compare(lat, location.lat) == 0 && Double.compare(lng, location.lng) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(lat, lng);
    }

    @Override
    public String toString() {
        return "AddressLocation(lat=" + lat + ", lng=" + lng + ")";
    }
}
