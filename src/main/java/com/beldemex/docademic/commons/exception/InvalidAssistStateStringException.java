package com.beldemex.docademic.commons.exception;

/**
 * An assist state string that names no known state.
 */
public final class InvalidAssistStateStringException extends BaseException {
    public InvalidAssistStateStringException(String state) {
        super("Invalid assist state string -> " + state);
    }
}
