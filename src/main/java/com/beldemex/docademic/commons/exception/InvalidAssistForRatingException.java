package com.beldemex.docademic.commons.exception;

/**
 * An assist rating sent with no active assist.
 */
public final class InvalidAssistForRatingException extends BaseException {
    public InvalidAssistForRatingException() {
        super("No active assist to rate");
    }
}
