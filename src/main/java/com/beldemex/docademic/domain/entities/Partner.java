/*
 * Holds a partner company as an immutable value of id, name, logo and the login method its members
 * use. Screens read it through getters, and equals, hashCode and toString cover all four fields.
 */
package com.beldemex.docademic.domain.entities;

import java.util.Objects;

/**
 * A partner company whose members log in through it, by e-mail or by phone.
 */
public final class Partner {
    private final String id;
    private final String name;
    /**
     * Decides whether the partner's members sign in by e-mail or by phone. Callers branch on its
     * ordinal.
     */
    private final LoginMethod loginMethod;
    private final String logo;

    public Partner(String id, String name, LoginMethod loginMethod, String logo) {
        this.id = id;
        this.name = name;
        this.loginMethod = loginMethod;
        this.logo = logo;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public LoginMethod getLoginMethod() {
        return loginMethod;
    }

    /**
     * The partner's logo.
     */
    public String getImageUrl() {
        return logo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Partner)) return false;
        Partner partner = (Partner) other;
        // Enum constants are single instances, so == is enough for loginMethod, and it also
        // handles null on both sides.
        return Objects.equals(id, partner.id) && Objects.equals(name, partner.name)
                && loginMethod == partner.loginMethod && Objects.equals(logo, partner.logo);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields and folds them in as 0.
        return Objects.hash(id, name, loginMethod, logo);
    }

    @Override
    public String toString() {
        return "Partner(id=" + id + ", name=" + name + ", loginMethod=" + loginMethod + ", logo=" + logo + ")";
    }
}
