package com.beldemex.docademic.commons.exception;

import com.google.i18n.phonenumbers.NumberParseException;

import kotlin.Metadata;

public final class PhoneParseException extends BaseException {
    public PhoneParseException(String phone, NumberParseException e) {
        super("The following exception was thrown while attempting to parse this phone number: " + phone + "\n " + e);
    }
}
