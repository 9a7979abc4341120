/*
 * Maps a patient profile reply onto private fields that Gson sets by reflection, including the
 * company block and a nested push-token holder. birthDate stays a raw string, so any parsing to a
 * date happens outside this class. References are null when their key is absent, and prime is then
 * false. Equality and hashing span all ten fields and reach into NetworkCompany and FirebaseMeta,
 * so a change in the push token alone makes two otherwise identical profiles unequal.
 */
package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A patient as the server sends it. birthDate is an ISO-8601 date-time with zone.
 */
public final class NetworkPatient {
    /**
     * The annotation fixes the JSON key, so renaming this field does not change what is parsed.
     */
    @Expose
    @SerializedName("patientId")
    private String patientId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("birthDate")
    private String birthDate;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("company")
    private NetworkCompany company;
    @Expose
    @SerializedName("companyAbTestingKey")
    private String companyAbTestingKey;
    /**
     * A primitive, so a missing "prime" key reads as false.
     */
    @Expose
    @SerializedName("prime")
    private boolean prime;
    /**
     * Null when the reply has no "firebaseMeta" object, in which case there is no push token to
     * read through it.
     */
    @Expose
    @SerializedName("firebaseMeta")
    private FirebaseMeta firebaseMeta;

    public String getPatientId() {
        return patientId;
    }

    public String getName() {
        return name;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getGender() {
        return gender;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public NetworkCompany getCompany() {
        return company;
    }

    public String getCompanyAbTestingKey() {
        return companyAbTestingKey;
    }

    /**
     * Returns false both when the server sent false and when the key was missing.
     */
    public boolean getPrime() {
        return prime;
    }

    public FirebaseMeta getFirebaseMeta() {
        return firebaseMeta;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkPatient)) return false;
        NetworkPatient patient = (NetworkPatient) other;
        // The primitive comparison runs first, then each reference field goes through
        // Objects.equals, nested objects included.
        return prime == patient.prime && Objects.equals(patientId, patient.patientId)
                && Objects.equals(name, patient.name) && Objects.equals(birthDate, patient.birthDate)
                && Objects.equals(gender, patient.gender) && Objects.equals(email, patient.email)
                && Objects.equals(phone, patient.phone) && Objects.equals(company, patient.company)
                && Objects.equals(companyAbTestingKey, patient.companyAbTestingKey)
                && Objects.equals(firebaseMeta, patient.firebaseMeta);
    }

    @Override
    public int hashCode() {
        return Objects.hash(patientId, name, birthDate, gender, email, phone, company, companyAbTestingKey, prime,
                firebaseMeta);
    }

    @Override
    public String toString() {
        return "NetworkPatient(patientId=" + patientId + ", name=" + name + ", birthDate=" + birthDate
                + ", gender=" + gender + ", email=" + email + ", phone=" + phone + ", company=" + company
                + ", companyAbTestingKey=" + companyAbTestingKey + ", prime=" + prime + ", firebaseMeta="
                + firebaseMeta + ")";
    }

    /**
     * The Firebase block of the profile: the push token the server holds for the patient.
     */
    public static final class FirebaseMeta {
        /**
         * The only field of the nested block; it is null if "pushToken" is absent.
         */
        @Expose
        @SerializedName("pushToken")
        private String pushToken;

        public String getPushToken() {
            return pushToken;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FirebaseMeta)) return false;
            return Objects.equals(pushToken, ((FirebaseMeta) other).pushToken);
        }

        @Override
        public int hashCode() {
            // Objects.hashCode returns 0 for a null token, which matches equals treating two null
            // tokens as equal.
            return Objects.hashCode(pushToken);
        }

        @Override
        public String toString() {
            return "FirebaseMeta(pushToken=" + pushToken + ")";
        }
    }
}
