package com.beldemex.docademic.commons.exception;

/**
 * A medication reply could not be used: its meta was missing or of another kind, or the order
 * it carried was missing.
 */
public final class InvalidProvidersMetaException extends BaseException {
    public InvalidProvidersMetaException(Exception cause) {
        super("Invalid medication reply: " + cause);
        initCause(cause);
    }
}
