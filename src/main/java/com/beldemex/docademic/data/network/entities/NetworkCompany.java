/*
 * Holds the company block of a patient reply. Gson fills it through the annotated fields rather
 * than a constructor or setters, so a field is null when its key is absent. Read-only getters
 * expose the values, and equals, hashCode and toString use the same three fields.
 */
package com.beldemex.docademic.data.network.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The company block of a patient as the server sends it.
 */
public final class NetworkCompany {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("logo")
    private String logo;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Two companies are equal only when id, name and logo all match, with two nulls counting as a
     * match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkCompany)) return false;
        NetworkCompany company = (NetworkCompany) other;
        return Objects.equals(id, company.id) && Objects.equals(name, company.name)
                && Objects.equals(logo, company.logo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, logo);
    }

    @Override
    public String toString() {
        return "NetworkCompany(id=" + id + ", name=" + name + ", logo=" + logo + ")";
    }
}
