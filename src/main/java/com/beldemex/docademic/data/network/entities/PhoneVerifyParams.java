/*
 * Immutable JSON body that starts a phone recovery; the reply is read as PhoneVerifyResponse, and
 * equality and hashing cover both fields.
 */
package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Starts a recovery by phone: the country's id and the phone number.
 */
public final class PhoneVerifyParams {
    @Expose
    @SerializedName("countryId")
    private final String countryId;
    @Expose
    @SerializedName("phone")
    private final String phone;

    /**
     * Nothing is normalized here, so the phone reaches the server exactly as passed, with any
     * spaces or prefixes.
     */
    public PhoneVerifyParams(String countryId, String phone) {
        this.countryId = countryId;
        this.phone = phone;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PhoneVerifyParams)) return false;
        PhoneVerifyParams that = (PhoneVerifyParams) other;
        // Two requests are equal only when both the country id and the phone match.
        return Objects.equals(countryId, that.countryId) && Objects.equals(phone, that.phone);
    }

    @Override
    public int hashCode() {
        return Objects.hash(countryId, phone);
    }

    @Override
    public String toString() {
        return "PhoneVerifyParams(countryId=" + countryId + ", phone=" + phone + ")";
    }
}
