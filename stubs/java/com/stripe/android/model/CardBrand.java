package com.stripe.android.model;

/**
 * Stand-in for Stripe's Android SDK {@code CardBrand}: a card's brand by Stripe's code, with the
 * name shown to the user.
 */
public enum CardBrand {
    AmericanExpress("amex", "American Express"),
    Discover("discover", "Discover"),
    JCB("jcb", "JCB"),
    DinersClub("diners", "Diners Club"),
    Visa("visa", "Visa"),
    MasterCard("mastercard", "Mastercard"),
    UnionPay("unionpay", "UnionPay"),
    Unknown("unknown", "Unknown");

    private final String code;
    private final String displayName;

    CardBrand(String code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The brand with that code; Unknown for a code Stripe does not name. */
    public static CardBrand fromCode(String code) {
        for (CardBrand brand : values()) {
            if (brand.code.equalsIgnoreCase(code)) return brand;
        }
        return Unknown;
    }
}
