/*
 * Lists the home-screen error kinds, each carrying a message string exposed through HasMessage.
 */
package app.presentation;

import app.ui.base.HasMessage;

public enum HomeErrorType implements HasMessage {
    CHECK_STATUS_ERROR("default_error_message"),
    /**
     * Both constants carry the same message string.
     */
    FETCH_PROFILE_ERROR("default_error_message");
    
    public final String messageKey;

    private HomeErrorType(String str) {
        this.messageKey = str;
    }

    @Override // app.ui.base.HasMessage
    public String getMessage() {
        return this.messageKey;
    }
}
