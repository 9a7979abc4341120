package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.util.Preconditions;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyOTPParams {
    @Expose
    @SerializedName("verificationCode")
    private final String otp;
    @Expose
    @SerializedName("patientId")
    private final String patientId;
    @Expose
    @SerializedName("appId")
    private final String appId;
    @Expose
    @SerializedName("device")
    private final String device;

    public VerifyOTPParams(String otp, String patientId, String appId, String device, int defaultsMask) {
        String resolvedDevice;
        // Bit 8 of the mask selects the default device name
        if ((defaultsMask & 8) != 0) {
            resolvedDevice = "android";
        } else {
            resolvedDevice = device;
        }
        Intrinsics.checkNotNullParameter(otp, "otp");
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(resolvedDevice, "device");
        this.otp = otp;
        this.patientId = patientId;
        this.appId = appId;
        this.device = resolvedDevice;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerifyOTPParams) {
                VerifyOTPParams verifyOTPParams = (VerifyOTPParams) obj;
                if (Intrinsics.areEqual(this.otp, verifyOTPParams.otp) && Intrinsics.areEqual(this.patientId, verifyOTPParams.patientId) && Intrinsics.areEqual(this.appId, verifyOTPParams.appId) && Intrinsics.areEqual(this.device, verifyOTPParams.device)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String otp = this.otp;
        int deviceHash = 0;
        int hashCode = (otp != null ? otp.hashCode() : 0) * 31;
        String patientId = this.patientId;
        int hashCode2 = (hashCode + (patientId != null ? patientId.hashCode() : 0)) * 31;
        String appId = this.appId;
        int hashCode3 = (hashCode2 + (appId != null ? appId.hashCode() : 0)) * 31;
        String device = this.device;
        if (device != null) {
            deviceHash = device.hashCode();
        }
        return hashCode3 + deviceHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = Preconditions.newBuilder("VerifyOTPParams(otp=");
        builder.append(this.otp);
        builder.append(", patientId=");
        builder.append(this.patientId);
        builder.append(", appId=");
        builder.append(this.appId);
        builder.append(", device=");
        return Preconditions.appendAndBuild(builder, this.device, ")");
    }
}
