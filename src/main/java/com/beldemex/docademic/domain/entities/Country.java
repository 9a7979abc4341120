package com.beldemex.docademic.domain.entities;

import java.util.Objects;

/**
 * A country the app serves, with its phone dial code. The code is the country's two-letter ISO
 * code (e.g. "MX"), which also identifies it; the dial code has no '+' (e.g. "52").
 */
public final class Country {
    private final String name;
    private final String code;
    private final String dialCode;

    public Country(String name, String code, String dialCode) {
        this.name = name;
        this.code = code;
        this.dialCode = dialCode;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getDialCode() {
        return dialCode;
    }

    /**
     * The id the server knows the country by: its code.
     */
    public String getId() {
        return code;
    }

    /**
     * The ISO region, as phone number parsing takes it: the code.
     */
    public String getIso() {
        return code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Country)) return false;
        Country country = (Country) other;
        return Objects.equals(name, country.name) && Objects.equals(code, country.code)
                && Objects.equals(dialCode, country.dialCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, code, dialCode);
    }

    @Override
    public String toString() {
        return "Country(name=" + name + ", code=" + code + ", dialCode=" + dialCode + ")";
    }
}
