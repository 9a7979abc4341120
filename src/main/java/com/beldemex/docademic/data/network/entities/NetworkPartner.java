/*
 * Maps one entry of the partner list, including which login method that partner uses and its logo.
 * Gson fills the four private string fields from their JSON keys and leaves any absent one null.
 * Nothing in this class checks that loginMethod holds one of its expected values. Equality,
 * hashing and toString all cover the same four fields.
 */
package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A partner company as the partner list sends it; loginMethod is "email" or "phone".
 */
public final class NetworkPartner {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("loginMethod")
    private String loginMethod;
    @Expose
    @SerializedName("logo")
    private String logo;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLoginMethod() {
        return loginMethod;
    }

    public String getLogo() {
        return logo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkPartner)) return false;
        NetworkPartner partner = (NetworkPartner) other;
        // All four fields must match for two partners to be equal, so a partner with the same id
        // but a changed name or logo is a different value.
        return Objects.equals(id, partner.id) && Objects.equals(name, partner.name)
                && Objects.equals(loginMethod, partner.loginMethod) && Objects.equals(logo, partner.logo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, loginMethod, logo);
    }

    @Override
    public String toString() {
        return "NetworkPartner(id=" + id + ", name=" + name + ", loginMethod=" + loginMethod + ", logo=" + logo + ")";
    }
}
