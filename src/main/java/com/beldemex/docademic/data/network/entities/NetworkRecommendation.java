/*
 * Holds one doctor's recommendation: its text, a prescription string, a seen flag, and nested
 * objects for the service, the date and the doctor, the last with its own credentials object. Gson
 * fills every level by reflection from the annotated keys, so any missing object or string is null
 * and seen defaults to false. Equality, hashing and toString recurse through Service, DateValue,
 * Doc and Credentials, so two recommendations match only when every nested value matches. The date
 * stays an unparsed string inside DateValue.
 */
package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A doctor's recommendation as the API sends it.
 */
public final class NetworkRecommendation {
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Parsed from a nested "service" object into the Service class below, and null if the reply
     * lacks it.
     */
    @Expose
    @SerializedName("service")
    private Service service;
    /**
     * The date arrives wrapped in an object with a "value" key rather than as a bare string, which
     * is why it needs its own class.
     */
    @Expose
    @SerializedName("date")
    private DateValue date;
    @Expose
    @SerializedName("doc")
    private Doc doc;
    @Expose
    @SerializedName("recommendation")
    private String recommendation;
    /**
     * A primitive, so an absent "seen" key reads as not seen.
     */
    @Expose
    @SerializedName("seen")
    private boolean seen;
    /**
     * A plain string field, null when the key is absent.
     */
    @Expose
    @SerializedName("prescription")
    private String prescription;

    public String getId() {
        return id;
    }

    public Service getService() {
        return service;
    }

    public DateValue getDate() {
        return date;
    }

    public Doc getDoc() {
        return doc;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public boolean getSeen() {
        return seen;
    }

    public String getPrescription() {
        return prescription;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkRecommendation)) return false;
        NetworkRecommendation o = (NetworkRecommendation) other;
        // seen compares with ==, and the others use Objects.equals, which delegates to the nested
        // classes' equals for service, date and doc.
        return Objects.equals(id, o.id) && Objects.equals(service, o.service)
                && Objects.equals(date, o.date) && Objects.equals(doc, o.doc)
                && Objects.equals(recommendation, o.recommendation) && seen == o.seen
                && Objects.equals(prescription, o.prescription);
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, and the nested objects contribute through their
        // own hashCode.
        return Objects.hash(id, service, date, doc, recommendation, seen, prescription);
    }

    @Override
    public String toString() {
        return "NetworkRecommendation(id=" + id + ", service=" + service + ", date=" + date
                + ", doc=" + doc + ", recommendation=" + recommendation + ", seen=" + seen
                + ", prescription=" + prescription + ")";
    }

    /**
     * The service the recommendation was given under.
     */
    public static final class Service {
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("name")
        private String name;
        /**
         * color is kept as the raw string the server sends, and nothing in this class parses or
         * checks it.
         */
        @Expose
        @SerializedName("color")
        private String color;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Service)) return false;
            Service o = (Service) other;
            return Objects.equals(id, o.id) && Objects.equals(name, o.name)
                    && Objects.equals(color, o.color);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, name, color);
        }

        @Override
        public String toString() {
            return "NetworkRecommendation.Service(id=" + id + ", name=" + name + ", color=" + color + ")";
        }
    }

    /**
     * When it was given: an ISO-8601 instant.
     */
    public static final class DateValue {
        /**
         * The only field of the wrapper; it is read through getValue and is null when "value" is
         * missing.
         */
        @Expose
        @SerializedName("value")
        private String value;

        public String getValue() {
            return value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DateValue)) return false;
            DateValue o = (DateValue) other;
            return Objects.equals(value, o.value);
        }

        @Override
        public int hashCode() {
            // Objects.hash with one argument gives 31 plus the value's hash, or 31 for a null
            // value, and this still agrees with equals.
            return Objects.hash(value);
        }

        @Override
        public String toString() {
            return "NetworkRecommendation.DateValue(value=" + value + ")";
        }
    }

    /**
     * The doctor who gave it; gender is "m" or "f".
     */
    public static final class Doc {
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("gender")
        private String gender;
        /**
         * Comes from a nested "credentials" object and is null when that object is absent.
         */
        @Expose
        @SerializedName("credentials")
        private Credentials credentials;

        public String getName() {
            return name;
        }

        public String getGender() {
            return gender;
        }

        public Credentials getCredentials() {
            return credentials;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Doc)) return false;
            Doc o = (Doc) other;
            // A doctor equals another only if name, gender and the Credentials objects all match.
            return Objects.equals(name, o.name) && Objects.equals(gender, o.gender)
                    && Objects.equals(credentials, o.credentials);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, gender, credentials);
        }

        @Override
        public String toString() {
            return "NetworkRecommendation.Doc(name=" + name + ", gender=" + gender
                    + ", credentials=" + credentials + ")";
        }
    }

    /**
     * The doctor's licence: its kind and number.
     */
    public static final class Credentials {
        /**
         * title and license are both plain strings here, unlike NetworkDoc.License, which reads
         * the keys type and number.
         */
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("license")
        private String license;

        public String getTitle() {
            return title;
        }

        public String getLicense() {
            return license;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Credentials)) return false;
            Credentials o = (Credentials) other;
            return Objects.equals(title, o.title) && Objects.equals(license, o.license);
        }

        @Override
        public int hashCode() {
            return Objects.hash(title, license);
        }

        @Override
        public String toString() {
            return "NetworkRecommendation.Credentials(title=" + title + ", license=" + license + ")";
        }
    }
}
