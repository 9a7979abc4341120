package com.beldemex.docademic.commons.exception;

/**
 * A screen could not set up its snackbar messages.
 */
public final class SnackDisplayException extends BaseException {
    public SnackDisplayException(String screen, Exception exception) {
        super("Could not show snackbar messages on " + screen + " -> " + exception);
    }
}
