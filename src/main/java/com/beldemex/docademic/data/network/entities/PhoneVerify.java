/*
 * Read-only result that Gson fills on deserialization: the field is not final and no constructor
 * or setter takes it, so Gson's reflection sets it.
 */
package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The result of starting a recovery by phone: the id that the confirmation refers to.
 */
public final class PhoneVerify {
    @Expose
    @SerializedName("verificationId")
    private String verificationId;

    /**
     * Null when the reply had no verificationId key.
     */
    public String getVerificationId() {
        return verificationId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PhoneVerify)) return false;
        PhoneVerify that = (PhoneVerify) other;
        return Objects.equals(verificationId, that.verificationId);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id, which agrees with equals treating two null ids
        // as equal.
        return Objects.hashCode(verificationId);
    }

    @Override
    public String toString() {
        return "PhoneVerify(verificationId=" + verificationId + ")";
    }
}
