/*
 * Maps one entry of the country list from JSON by its annotated field names, and Gson leaves any
 * missing key as null. The getters only read, so an instance does not change after parsing. Value
 * equality over code, name and dialCode lets equal entries collapse in sets or be found in lists.
 */
package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A country of the country list: two-letter ISO code, name, and dial code without '+'.
 */
public final class NetworkCountry {
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("dialCode")
    private String dialCode;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDialCode() {
        return dialCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkCountry)) return false;
        NetworkCountry country = (NetworkCountry) other;
        return Objects.equals(code, country.code) && Objects.equals(name, country.name)
                && Objects.equals(dialCode, country.dialCode);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields that equals compares, so equal countries hash alike.
        return Objects.hash(code, name, dialCode);
    }

    @Override
    public String toString() {
        return "NetworkCountry(code=" + code + ", name=" + name + ", dialCode=" + dialCode + ")";
    }
}
