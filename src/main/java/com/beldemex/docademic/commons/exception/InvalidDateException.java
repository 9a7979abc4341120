package com.beldemex.docademic.commons.exception;

import kotlin.Metadata;

import org.threeten.bp.ZonedDateTime;

@Metadata(d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0019\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\b"}, d2 = {"Lcom/beldemex/docademic/commons/exception/InvalidDateException;", "Lcom/beldemex/docademic/commons/exception/BaseException;", "Ljava/lang/Exception;", "exception", "Lt/c/a/r;", "date", "<init>", "(Ljava/lang/Exception;Lt/c/a/r;)V", "app_release"}, mv = {1, 4, 1})
public final class InvalidDateException extends BaseException {
    public InvalidDateException(Exception exception, ZonedDateTime date) {
        super("An invalid Date was provided to a DatePicker -> " + exception.getMessage() + " \n" + "with Date -> \n" + date);
    }
}
