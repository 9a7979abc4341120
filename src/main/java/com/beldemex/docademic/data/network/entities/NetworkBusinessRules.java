/*
 * Gson fills a membership's rules through the implicit no-arg constructor: a period string, an
 * unlimited flag and a visit cap. Keys missing from the reply leave period null, isUnlimited false
 * and maxVisits 0.
 */
package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The rules of a membership for one service, as the API sends them.
 */
public final class NetworkBusinessRules {
    @Expose
    @SerializedName("period")
    private String period;
    /**
     * Nothing here links this flag to maxVisits, so both may be set at once; reading them together
     * is up to the caller.
     */
    @Expose
    @SerializedName("isUnlimited")
    private boolean isUnlimited;
    /**
     * A plain int, so a reply without maxVisits reads as 0, the same as an explicit cap of zero.
     * The two cases cannot be told apart here.
     */
    @Expose
    @SerializedName("maxVisits")
    private int maxVisits;

    public String getPeriod() {
        return period;
    }

    public boolean isUnlimited() {
        return isUnlimited;
    }

    public int getMaxVisits() {
        return maxVisits;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkBusinessRules)) return false;
        NetworkBusinessRules o = (NetworkBusinessRules) other;
        // period is compared with Objects.equals, so it may be null; the flag and the cap use ==.
        return Objects.equals(period, o.period) && isUnlimited == o.isUnlimited
                && maxVisits == o.maxVisits;
    }

    @Override
    public int hashCode() {
        return Objects.hash(period, isUnlimited, maxVisits);
    }

    @Override
    public String toString() {
        return "NetworkBusinessRules(period=" + period + ", isUnlimited=" + isUnlimited
                + ", maxVisits=" + maxVisits + ")";
    }
}
