/*
 * Holds the signed-in patient's profile. Every field is final except the push token and
 * credentials, which their setters replace after construction. getLoginMethod derives e-mail or
 * phone sign-in from the stored e-mail alone, not from any stored flag. equals and hashCode cover
 * every field, including the two mutable ones. A Patient used as a HashMap key or HashSet member
 * must not have its push token or credentials changed while it sits there, or lookups stop finding
 * it.
 */
package com.beldemex.docademic.domain.entities;

import org.threeten.bp.ZonedDateTime;

import java.util.Objects;

/**
 * The signed-in patient. The push token and the credentials are set after construction: the
 * profile carries the push token, and sign-in brings the credentials.
 */
public final class Patient {
    private final String id;
    private final String name;
    private final ZonedDateTime birthDate;
    private final String gender;
    private final String email;
    private final String phone;
    /**
     * Not final: setPushToken overwrites it, and null is accepted.
     */
    private String pushToken;
    /**
     * Not final: setCredentials swaps the whole token pair at once.
     */
    private Credentials credentials;
    private final MTCBalance mtcBalance;
    private final Company company;
    /**
     * Returned by getExperimentGroup under that name.
     */
    private final String companyAbTestingKey;
    private final boolean prime;

    public Patient(String id, String name, ZonedDateTime birthDate, String gender, String email, String phone,
                   String pushToken, Credentials credentials, MTCBalance mtcBalance, Company company,
                   String companyAbTestingKey, boolean prime) {
        this.id = id;
        this.name = name;
        this.birthDate = birthDate;
        this.gender = gender;
        this.email = email;
        this.phone = phone;
        this.pushToken = pushToken;
        this.credentials = credentials;
        this.mtcBalance = mtcBalance;
        this.company = company;
        this.companyAbTestingKey = companyAbTestingKey;
        this.prime = prime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public Credentials getCredentials() {
        return credentials;
    }

    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
    }

    public MTCBalance getMtcBalance() {
        return mtcBalance;
    }

    public Company getCompany() {
        return company;
    }

    /**
     * The A/B testing group of the patient's company, e.g. one whose name contains "control".
     */
    public String getExperimentGroup() {
        return companyAbTestingKey;
    }

    public boolean isPrime() {
        return prime;
    }

    /**
     * A patient with an e-mail signs in with it; one without, by phone. A missing e-mail may
     * stand as null, empty, or the mapper's "DEFAULT_EMAIL" placeholder.
     */
    public LoginMethod getLoginMethod() {
        if (email == null || email.isEmpty() || "DEFAULT_EMAIL".equals(email)) {
            return LoginMethod.WITH_PHONE;
        }
        return LoginMethod.WITH_EMAIL;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Patient)) return false;
        Patient patient = (Patient) other;
        // The primitive prime is checked first, so patients differing there fail before any object
        // comparison.
        return prime == patient.prime && Objects.equals(id, patient.id) && Objects.equals(name, patient.name)
                && Objects.equals(birthDate, patient.birthDate) && Objects.equals(gender, patient.gender)
                && Objects.equals(email, patient.email) && Objects.equals(phone, patient.phone)
                && Objects.equals(pushToken, patient.pushToken) && Objects.equals(credentials, patient.credentials)
                && Objects.equals(mtcBalance, patient.mtcBalance) && Objects.equals(company, patient.company)
                && Objects.equals(companyAbTestingKey, patient.companyAbTestingKey);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes prime and accepts null in any of the object fields.
        return Objects.hash(id, name, birthDate, gender, email, phone, pushToken, credentials, mtcBalance, company,
                companyAbTestingKey, prime);
    }

    @Override
    public String toString() {
        return "Patient(id=" + id + ", name=" + name + ", birthDate=" + birthDate + ", gender=" + gender
                + ", email=" + email + ", phone=" + phone + ", pushToken=" + pushToken + ", credentials="
                + credentials + ", mtcBalance=" + mtcBalance + ", company=" + company + ", companyAbTestingKey="
                + companyAbTestingKey + ", prime=" + prime + ")";
    }
}
