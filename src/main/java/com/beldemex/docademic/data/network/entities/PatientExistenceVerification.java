package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Asks whether a patient exists for a login (the first version of the check, which answers
 * with the patient's id only).
 */
public final class PatientExistenceVerification {
    @Expose
    @SerializedName("login")
    private final String login;

    public PatientExistenceVerification(String login) {
        this.login = login;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PatientExistenceVerification)) return false;
        PatientExistenceVerification that = (PatientExistenceVerification) other;
        return Objects.equals(login, that.login);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(login);
    }

    @Override
    public String toString() {
        return "PatientExistenceVerification(login=" + login + ")";
    }
}
