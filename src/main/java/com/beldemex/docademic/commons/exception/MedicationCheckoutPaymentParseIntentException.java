package com.beldemex.docademic.commons.exception;

/**
 * The payment intent of an order payment could not be parsed.
 */
public final class MedicationCheckoutPaymentParseIntentException extends BaseException {
    public MedicationCheckoutPaymentParseIntentException(Exception cause) {
        super("The order's payment intent could not be read: " + cause);
        initCause(cause);
    }
}
