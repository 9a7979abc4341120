package com.beldemex.docademic.commons.exception;

/**
 * A chat message sent with no current patient. Unchecked: the chat use cases throw it from
 * execute, which declares no checked exception.
 */
public final class InvalidPatientForChatException extends RuntimeException {
    public InvalidPatientForChatException() {
        super("No current patient to send the chat message");
    }
}
