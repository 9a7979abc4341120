/*
 * Holds a patient's company as an immutable value of id, name and logo, with equality, hashing and
 * text built from all three fields.
 */
package com.beldemex.docademic.domain.entities;

import java.util.Objects;

/**
 * The company a patient belongs to.
 */
public final class Company {
    private final String id;
    private final String name;
    private final String logo;

    public Company(String id, String name, String logo) {
        this.id = id;
        this.name = name;
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Company)) return false;
        Company company = (Company) other;
        // Objects.equals treats two nulls as equal, so companies with no logo on either side still
        // match when id and name agree.
        return Objects.equals(id, company.id) && Objects.equals(name, company.name)
                && Objects.equals(logo, company.logo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, logo);
    }

    @Override
    public String toString() {
        return "Company(id=" + id + ", name=" + name + ", logo=" + logo + ")";
    }
}
