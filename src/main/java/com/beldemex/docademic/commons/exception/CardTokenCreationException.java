package com.beldemex.docademic.commons.exception;

/**
 * Making the card token or storing the card failed.
 */
public final class CardTokenCreationException extends BaseException {
    public CardTokenCreationException(Exception cause) {
        super("The card could not be stored: " + cause);
        initCause(cause);
    }
}
