/*
 * Holds the point a services query is made for, written as lat and lng. It has the same fields and
 * JSON keys as AssistLocation and AddressLocation, but is a distinct type with its own equality.
 */
package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Asks which services are offered at a point.
 */
public final class AvailabilityCheck {
    @Expose
    @SerializedName("lat")
    private final double lat;
    @Expose
    @SerializedName("lng")
    private final double lng;

    public AvailabilityCheck(double lat, double lng) {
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
        // For example, AvailabilityCheck(19.4, -99.1) equals another AvailabilityCheck(19.4,
        // -99.1), but not an AssistLocation with those numbers, because this check fails first.
        if (!(other instanceof AvailabilityCheck)) return false;
        AvailabilityCheck o = (AvailabilityCheck) other;
        // Double.compare is used so NaN matches NaN and -0.0 does not match 0.0, consistent with
        // hashCode.
        return Double.compare(lat, o.lat) == 0 && Double.compare(lng, o.lng) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(lat, lng);
    }

    @Override
    public String toString() {
        return "AvailabilityCheck(lat=" + lat + ", lng=" + lng + ")";
    }
}
