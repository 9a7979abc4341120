package com.beldemex.docademic.commons.exception;

/**
 * An assist requested before the patient's location is known.
 */
public final class LocationUnavailableException extends BaseException {
    public LocationUnavailableException() {
        super("The location is not available yet");
    }
}
