package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Asks the server whether this app may still be used; it names the platform, as VerifyOTPParams
 * does.
 */
public final class VersionCheckParams {
    @Expose
    @SerializedName("device")
    private final String device;

    public VersionCheckParams() {
        this.device = "android";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VersionCheckParams)) return false;
        return Objects.equals(device, ((VersionCheckParams) other).device);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(device);
    }

    @Override
    public String toString() {
        return "VersionCheckParams(device=" + device + ")";
    }
}
