/*
 * Carries the attending doctor and a nested licence as parsed from JSON, with the licence read
 * from its own "license" object. Gson fills the private fields directly, and a missing key leaves
 * a field null, including the whole license. Equality, hashing and the text form cascade into
 * License, so two doctors match only if their licences match too.
 */
package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The doctor attending an assist, as the API sends it; gender is "m" or "f".
 */
public final class NetworkDoc {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("gender")
    private String gender;
    /**
     * Null when the reply has no "license" object, so a caller reading getLicense().getNumber()
     * has to check it first.
     */
    @Expose
    @SerializedName("license")
    private License license;

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public License getLicense() {
        return license;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkDoc)) return false;
        NetworkDoc o = (NetworkDoc) other;
        // Delegates to License.equals through Objects.equals, so a null licence on both sides
        // still counts as equal.
        return Objects.equals(name, o.name) && Objects.equals(gender, o.gender)
                && Objects.equals(license, o.license);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, gender, license);
    }

    @Override
    public String toString() {
        return "NetworkDoc(name=" + name + ", gender=" + gender + ", license=" + license + ")";
    }

    /**
     * The doctor's licence: its kind and number.
     */
    public static final class License {
        /**
         * Both licence fields come from the keys "type" and "number" inside the nested object and
         * stay null when absent.
         */
        @Expose
        @SerializedName("type")
        private String type;
        @Expose
        @SerializedName("number")
        private String number;

        public String getType() {
            return type;
        }

        public String getNumber() {
            return number;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof License)) return false;
            License o = (License) other;
            return Objects.equals(type, o.type) && Objects.equals(number, o.number);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, number);
        }

        @Override
        public String toString() {
            return "NetworkDoc.License(type=" + type + ", number=" + number + ")";
        }
    }
}
