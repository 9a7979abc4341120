/*
 * Holds the sign-up data as an immutable JSON body; Gson reads the six fields under their
 * SerializedName keys, and equals, hashCode and toString all cover the same six fields.
 */
package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Sign-up request. Only one of e-mail and phone is set, by login method; the country code goes
 * with the phone. birthDate is "yyyy-MM-dd", gender "m" or "f".
 */
public final class PatientSignUp {
    @Expose
    @SerializedName("name")
    private final String name;
    @Expose
    @SerializedName("birthDate")
    private final String birthDate;
    @Expose
    @SerializedName("gender")
    private final String gender;
    @Expose
    @SerializedName("email")
    private final String email;
    @Expose
    @SerializedName("countryCode")
    private final String countryCode;
    @Expose
    @SerializedName("phone")
    private final String phone;

    /**
     * Stores the values as given, with no checks. Pass null for the login method not used: Gson's
     * default settings then leave that key out of the JSON instead of sending it as null.
     */
    public PatientSignUp(String name, String birthDate, String gender, String email, String countryCode, String phone) {
        this.name = name;
        this.birthDate = birthDate;
        this.gender = gender;
        this.email = email;
        this.countryCode = countryCode;
        this.phone = phone;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PatientSignUp)) return false;
        PatientSignUp that = (PatientSignUp) other;
        // Objects.equals counts two nulls as equal, so two requests that both leave phone unset
        // still match field by field.
        return Objects.equals(name, that.name) && Objects.equals(birthDate, that.birthDate)
                && Objects.equals(gender, that.gender) && Objects.equals(email, that.email)
                && Objects.equals(countryCode, that.countryCode) && Objects.equals(phone, that.phone);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal requests always get equal
        // hashes.
        return Objects.hash(name, birthDate, gender, email, countryCode, phone);
    }

    @Override
    public String toString() {
        return "PatientSignUp(name=" + name + ", birthDate=" + birthDate + ", gender=" + gender + ", email="
                + email + ", countryCode=" + countryCode + ", phone=" + phone + ")";
    }
}
