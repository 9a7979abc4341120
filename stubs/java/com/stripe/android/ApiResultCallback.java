package com.stripe.android;

/**
 * Stand-in for Stripe's Android SDK {@code ApiResultCallback}: told the result of a Stripe call,
 * or why it failed.
 */
public interface ApiResultCallback<R> {
    void onSuccess(R result);

    void onError(Exception e);
}
