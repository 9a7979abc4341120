package com.beldemex.docademic.commons.exception;

/**
 * An assist call started with no active assist.
 */
public final class InvalidAssistForCallException extends BaseException {
    public InvalidAssistForCallException() {
        super("No active assist to call");
    }
}
