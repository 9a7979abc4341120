package com.beldemex.docademic.commons.exception;

import com.google.i18n.phonenumbers.NumberParseException;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u0012\u0006\u0010\u0005\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\b"}, d2 = {"Lcom/beldemex/docademic/commons/exception/PhoneParseException;", "Lcom/beldemex/docademic/commons/exception/BaseException;", "", "phone", "Lcom/google/i18n/phonenumbers/NumberParseException;", "e", "<init>", "(Ljava/lang/String;Lcom/google/i18n/phonenumbers/NumberParseException;)V", "app_release"}, mv = {1, 4, 1})
public final class PhoneParseException extends BaseException {
    public PhoneParseException(String phone, NumberParseException e) {
        super("The following exception was thrown while attempting to parse this phone number: " + phone + "\n " + e);
    }
}
