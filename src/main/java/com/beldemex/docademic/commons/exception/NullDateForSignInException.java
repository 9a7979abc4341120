package com.beldemex.docademic.commons.exception;

/**
 * A new device's sign-in was asked for without the birth date that confirms it.
 */
public final class NullDateForSignInException extends BaseException {
    public NullDateForSignInException() {
        super("A birth date is required to sign in on a new device");
    }
}
