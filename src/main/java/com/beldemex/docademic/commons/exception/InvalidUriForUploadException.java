package com.beldemex.docademic.commons.exception;

/**
 * A step that must finish first (an image's URI for an upload, the Remote Config fetch before the
 * Prime plans are asked for) did not.
 */
public final class InvalidUriForUploadException extends BaseException {
    public InvalidUriForUploadException() {
        super("The required step did not complete");
    }
}
