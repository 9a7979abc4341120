package com.beldemex.docademic.domain.entities;

import java.util.Objects;

/**
 * The outcome of an existence check: the patient's id (null when no patient matched) and the
 * e-mail and phone the server knows for the login.
 */
public final class PatientExistsData {
    private final String id;
    private final String email;
    private final String phone;

    public PatientExistsData(String id, String email, String phone) {
        this.id = id;
        this.email = email;
        this.phone = phone;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PatientExistsData)) return false;
        PatientExistsData data = (PatientExistsData) other;
        return Objects.equals(id, data.id) && Objects.equals(email, data.email) && Objects.equals(phone, data.phone);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, email, phone);
    }

    @Override
    public String toString() {
        return "PatientExistsData(id=" + id + ", email=" + email + ", phone=" + phone + ")";
    }
}
