package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Asks the server whether this app may still be used; it names the platform, as VerifyOTPParams
 * does, and this app's version, which the server compares with the oldest version it still serves.
 */
public final class VersionCheckParams {
    /** This app's version name (the build's version). */
    public static final String APP_VERSION = "1.0";

    @Expose
    @SerializedName("device")
    private final String device;
    @Expose
    @SerializedName("version")
    private final String version;

    public VersionCheckParams() {
        this.device = "android";
        this.version = APP_VERSION;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VersionCheckParams)) return false;
        VersionCheckParams that = (VersionCheckParams) other;
        return Objects.equals(device, that.device) && Objects.equals(version, that.version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(device, version);
    }

    @Override
    public String toString() {
        return "VersionCheckParams(device=" + device + ", version=" + version + ")";
    }
}
