package com.beldemex.docademic.commons.exception;

/**
 * A reply whose meta block is missing or cannot be read as the call expects.
 */
public final class InvalidMetaException extends BaseException {
    public InvalidMetaException() {
        super("The response meta is missing or invalid");
    }
}
