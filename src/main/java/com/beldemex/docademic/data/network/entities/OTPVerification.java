package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The result of a one-time code check: a temporary token, and whether the device is new and
 * must be validated before sign-in.
 */
public final class OTPVerification {
    @Expose
    @SerializedName("newDevice")
    private boolean newDevice;
    @Expose
    @SerializedName("tempToken")
    private String tempToken;

    public boolean isNewDevice() {
        return newDevice;
    }

    public String getTempToken() {
        return tempToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OTPVerification)) return false;
        OTPVerification that = (OTPVerification) other;
        return newDevice == that.newDevice && Objects.equals(tempToken, that.tempToken);
    }

    @Override
    public int hashCode() {
        return Objects.hash(newDevice, tempToken);
    }

    @Override
    public String toString() {
        return "OTPVerification(newDevice=" + newDevice + ", tempToken=" + tempToken + ")";
    }
}
