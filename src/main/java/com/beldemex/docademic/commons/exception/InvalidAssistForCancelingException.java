package com.beldemex.docademic.commons.exception;

/**
 * An assist cancel asked for with no active assist.
 */
public final class InvalidAssistForCancelingException extends BaseException {
    public InvalidAssistForCancelingException() {
        super("No active assist to cancel");
    }
}
