/*
 * Immutable JSON body that pairs a verification id with the digits the patient typed; equality and
 * hashing cover both fields.
 */
package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Confirms a recovery by phone with the last four digits asked for.
 */
public final class PhoneRecoveryConfirm {
    @Expose
    @SerializedName("verificationId")
    private final String verificationId;
    @Expose
    @SerializedName("last4")
    private final String last4;

    /**
     * Stores both strings unchecked; because last4 is a String, leading zeros such as "0042"
     * survive serialization.
     */
    public PhoneRecoveryConfirm(String verificationId, String last4) {
        this.verificationId = verificationId;
        this.last4 = last4;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PhoneRecoveryConfirm)) return false;
        PhoneRecoveryConfirm that = (PhoneRecoveryConfirm) other;
        // Both fields must match, and a null matches only a null.
        return Objects.equals(verificationId, that.verificationId) && Objects.equals(last4, that.last4);
    }

    @Override
    public int hashCode() {
        return Objects.hash(verificationId, last4);
    }

    @Override
    public String toString() {
        return "PhoneRecoveryConfirm(verificationId=" + verificationId + ", last4=" + last4 + ")";
    }
}
