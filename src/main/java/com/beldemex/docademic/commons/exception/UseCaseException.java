package com.beldemex.docademic.commons.exception;

/**
 * Wraps what a use case threw, with the use case's name.
 */
public final class UseCaseException extends Exception {
    public final String useCaseName;

    public UseCaseException(String useCaseName, Throwable cause) {
        super(useCaseName + " failed: " + cause, cause);
        this.useCaseName = useCaseName;
    }
}
