package com.beldemex.docademic.commons.exception;

/**
 * The chat's pending attachment could not be sent or completed, or no assist chat is open.
 */
public final class SendPendingAttachmentException extends BaseException {
    public SendPendingAttachmentException() {
        super("The pending attachment could not be sent");
    }
}
