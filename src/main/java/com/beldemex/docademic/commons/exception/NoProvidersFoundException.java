package com.beldemex.docademic.commons.exception;

/**
 * The provider quotes failed or came back empty.
 */
public final class NoProvidersFoundException extends BaseException {
    public NoProvidersFoundException() {
        super("No provider quoted the prescription for this address");
    }
}
