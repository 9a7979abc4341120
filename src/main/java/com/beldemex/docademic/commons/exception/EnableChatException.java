package com.beldemex.docademic.commons.exception;

/**
 * Writing the assist's chat_enabled document did not succeed; the cause may be null.
 */
public final class EnableChatException extends BaseException {
    public EnableChatException(Exception cause) {
        super("The chat could not be enabled: " + cause);
        initCause(cause);
    }
}
