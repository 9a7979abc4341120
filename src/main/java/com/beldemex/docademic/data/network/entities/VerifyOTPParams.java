package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.util.Preconditions;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\f\b\u0086\b\u0018\u00002\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u0002H\u00d6\u0001\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0010\u0010\u0006\u001a\u00020\u0005H\u00d6\u0001\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u001a\u0010\n\u001a\u00020\t2\b\u0010\b\u001a\u0004\u0018\u00010\u0001H\u00d6\u0003\u00a2\u0006\u0004\b\n\u0010\u000bR\u001c\u0010\f\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\f\u0010\r\u001a\u0004\b\u000e\u0010\u0004R\u001c\u0010\u000f\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u000f\u0010\r\u001a\u0004\b\u0010\u0010\u0004R\u001c\u0010\u0011\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0011\u0010\r\u001a\u0004\b\u0012\u0010\u0004R\u001c\u0010\u0013\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0013\u0010\r\u001a\u0004\b\u0014\u0010\u0004\u00a8\u0006\u0015", d2 = {"Lcom/beldemex/docademic/data/network/entities/VerifyOTPParams;", "", "", "toString", "()Ljava/lang/String;", "", "hashCode", "()I", "other", "", "equals", "(Ljava/lang/Object;)Z", "device", "Ljava/lang/String;", "getDevice", "appId", "getAppId", "otp", "getOtp", "patientId", "getPatientId", "app_release"}, mv = {1, 4, 1})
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
