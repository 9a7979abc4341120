package com.opentok.android;

/**
 * Stand-in for the OpenTok SDK's error (see {@link Session}).
 */
public class OpentokError {
    private final String message;

    public OpentokError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "OpentokError(" + message + ")";
    }
}
