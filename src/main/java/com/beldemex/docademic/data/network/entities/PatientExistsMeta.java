package com.beldemex.docademic.data.network.entities;

import com.beldemex.docademic.data.network.commons.DefaultMetaData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Meta of an existence check: the e-mail and phone the server knows for the login.
 */
public final class PatientExistsMeta extends DefaultMetaData {
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("email")
    private String email;

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return "PatientExistsMeta(phone=" + phone + ", email=" + email + ")";
    }
}
