package com.beldemex.docademic.commons.exception;

/**
 * No country of the list has the dial code of the given phone number.
 */
public final class CountryNotFoundByCodeException extends BaseException {
    public CountryNotFoundByCodeException(String code) {
        super("No country found for the code " + code);
    }
}
