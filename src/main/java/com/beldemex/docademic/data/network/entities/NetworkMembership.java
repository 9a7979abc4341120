/*
 * Holds what a plan grants for one service: a visit count, the rules object and a premium flag,
 * all set by Gson from the keys named in the annotations. Because availableVisits is an int and
 * isPremiumPlan a boolean, a missing key gives 0 or false, which reads the same as a sent zero or
 * false. Only businessRules can be null.
 */
package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * What the patient's plan gives for one service, as the API sends it.
 */
public final class NetworkMembership {
    @Expose
    @SerializedName("availableVisits")
    private int availableVisits;
    @Expose
    @SerializedName("businessRules")
    private NetworkBusinessRules businessRules;
    @Expose
    @SerializedName("isPremiumPlan")
    private boolean isPremiumPlan;

    public int getAvailableVisits() {
        return availableVisits;
    }

    public NetworkBusinessRules getBusinessRules() {
        return businessRules;
    }

    public boolean isPremiumPlan() {
        return isPremiumPlan;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkMembership)) return false;
        NetworkMembership o = (NetworkMembership) other;
        // The primitives compare with ==, and the rules object compares through its own equals.
        return availableVisits == o.availableVisits
                && Objects.equals(businessRules, o.businessRules)
                && isPremiumPlan == o.isPremiumPlan;
    }

    @Override
    public int hashCode() {
        return Objects.hash(availableVisits, businessRules, isPremiumPlan);
    }

    @Override
    public String toString() {
        return "NetworkMembership(availableVisits=" + availableVisits
                + ", businessRules=" + businessRules + ", isPremiumPlan=" + isPremiumPlan + ")";
    }
}
