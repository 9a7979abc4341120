package com.beldemex.docademic.commons.exception;

/**
 * The order payment failed or its reply held no payment intent.
 */
public final class MedicationCheckoutPaymentIntentException extends BaseException {
    public MedicationCheckoutPaymentIntentException() {
        super("The medication order payment could not be started");
    }
}
