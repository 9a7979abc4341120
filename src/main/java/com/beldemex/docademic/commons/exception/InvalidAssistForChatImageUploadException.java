package com.beldemex.docademic.commons.exception;

/**
 * A chat image upload with no active assist, or whose download URL could not be had.
 */
public final class InvalidAssistForChatImageUploadException extends BaseException {
    public InvalidAssistForChatImageUploadException() {
        super("No active assist for the chat image upload");
    }
}
