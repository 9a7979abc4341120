package com.beldemex.docademic.commons.exception;

/**
 * A failed network call; localeKey names the message to show, when the backend gave one.
 */
public class NetworkException extends BaseException {
    public final String localeKey;

    public NetworkException(String localeKey, String message) {
        super(message);
        this.localeKey = localeKey;
    }
}
