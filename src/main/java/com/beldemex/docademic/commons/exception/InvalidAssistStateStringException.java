package com.beldemex.docademic.commons.exception;

/**
 * A stored assist state that names no known state.
 */
public final class InvalidAssistStateStringException extends BaseException {
    public InvalidAssistStateStringException(String state) {
        super("Unknown assist state -> " + state);
    }
}
