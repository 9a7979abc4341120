package com.beldemex.docademic.commons.exception;

/**
 * A chat image upload given neither a file path nor a URI.
 */
public final class InvalidUriForUploadException extends BaseException {
    public InvalidUriForUploadException() {
        super("No file path or URI to upload");
    }
}
