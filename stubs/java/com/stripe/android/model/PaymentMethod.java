package com.stripe.android.model;

import java.io.Serializable;

/**
 * Stand-in for Stripe's Android SDK {@code PaymentMethod}: a customer's payment method by its id,
 * with the brand and last digits of its card.
 */
public class PaymentMethod implements Serializable {
    public final String id;
    public final Card card;

    public PaymentMethod(String id, Card card) {
        this.id = id;
        this.card = card;
    }

    /** The card of a card payment method. */
    public static final class Card implements Serializable {
        public final CardBrand brand;
        public final String last4;

        public Card(CardBrand brand, String last4) {
            this.brand = brand;
            this.last4 = last4;
        }
    }
}
