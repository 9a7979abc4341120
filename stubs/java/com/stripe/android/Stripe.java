package com.stripe.android;

import android.content.Context;

import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

/**
 * Stand-in for Stripe's Android SDK client ({@code Stripe}), which cannot be built here and could
 * not reach Stripe. No card leaves the device: a card token is made locally, in the form the
 * backend stand-in reads, {@code tok_<brand>_<last 4 digits>}.
 */
public class Stripe {
    public Stripe(Context context, String publishableKey) {
    }

    /** A token for the card; a number that fails the check digit or names no brand is declined. */
    public Token createCardTokenSynchronous(Card card) {
        String number = card.getNumber() == null ? "" : card.getNumber().replaceAll("[\\s-]", "");
        String brand = brand(number);
        if (brand == null || !luhn(number)) {
            throw new IllegalArgumentException("Your card number is incorrect.");
        }
        return new Token("tok_" + brand + "_" + number.substring(number.length() - 4));
    }

    /** The card brand by the number's prefix, as Stripe names it; null when none matches. */
    private static String brand(String number) {
        if (!number.matches("\\d{12,19}")) return null;
        int two = Integer.parseInt(number.substring(0, 2));
        int four = Integer.parseInt(number.substring(0, 4));
        if (two == 34 || two == 37) return "amex";
        if (two == 60 || two == 64 || two == 65) return "discover";
        if (two == 35) return "jcb";
        if (two == 30 || two == 36 || two == 38 || two == 39) return "diners";
        if (number.startsWith("4")) return "visa";
        if ((four >= 2221 && four <= 2720) || (two >= 50 && two <= 55) || two == 67) return "mastercard";
        if (two == 62) return "unionpay";
        return null;
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
