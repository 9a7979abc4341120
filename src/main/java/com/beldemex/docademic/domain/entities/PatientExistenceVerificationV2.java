/*
 * Builds the request body for the existence check. Gson writes it as a single "login" member,
 * which holds a phone number or an e-mail as given.
 */
package com.beldemex.docademic.domain.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Asks whether a patient exists for a login, a phone number or an e-mail.
 */
public final class PatientExistenceVerificationV2 {
    @Expose
    @SerializedName("login")
    private final String login;

    public PatientExistenceVerificationV2(String login) {
        this.login = login;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PatientExistenceVerificationV2)) return false;
        // Equal only when the logins match, nulls included.
        return Objects.equals(login, ((PatientExistenceVerificationV2) other).login);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(login);
    }

    @Override
    public String toString() {
        return "PatientExistenceVerificationV2(login=" + login + ")";
    }
}
