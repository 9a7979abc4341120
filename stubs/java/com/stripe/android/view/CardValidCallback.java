package com.stripe.android.view;

import java.util.Set;

/**
 * Stand-in for Stripe's Android SDK {@code CardValidCallback}: told whether the card typed so far
 * is complete, and which fields are not.
 */
public interface CardValidCallback {
    void onInputChanged(boolean isValid, Set<Fields> invalidFields);

    enum Fields {
        Number, Expiry, Cvc
    }
}
