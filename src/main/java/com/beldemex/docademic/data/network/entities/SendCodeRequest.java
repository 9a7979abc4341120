/*
 * Immutable JSON body whose only key is the patient id, sent by PatientService.sendCode.
 */
package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Asks the server to send a one-time code to the patient.
 */
public final class SendCodeRequest {
    @Expose
    @SerializedName("patientId")
    private final String patientId;

    /**
     * A null id is not rejected; with Gson's default settings it is left out, which sends an empty
     * JSON object.
     */
    public SendCodeRequest(String patientId) {
        this.patientId = patientId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SendCodeRequest)) return false;
        SendCodeRequest that = (SendCodeRequest) other;
        return Objects.equals(patientId, that.patientId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(patientId);
    }

    @Override
    public String toString() {
        return "SendCodeRequest(patientId=" + patientId + ")";
    }
}
