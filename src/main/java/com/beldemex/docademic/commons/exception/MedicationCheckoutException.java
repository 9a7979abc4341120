package com.beldemex.docademic.commons.exception;

/**
 * Creating a medication order failed or its reply held no order.
 */
public final class MedicationCheckoutException extends BaseException {
    public MedicationCheckoutException() {
        super("The medication order could not be created");
    }
}
