package com.beldemex.docademic.commons.exception;

/**
 * Base of the app's own exceptions: a message only.
 */
public class BaseException extends RuntimeException {
    public BaseException(String message) {
        super(message);
    }
}
