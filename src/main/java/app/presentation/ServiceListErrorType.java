/*
 * Error type for the service list, whose single constant exposes its message key through
 * HasMessage.
 */
package app.presentation;

import app.ui.base.HasMessage;

public enum ServiceListErrorType implements HasMessage {
  SERVICE_LIST_ERROR("default_error_message");

  public final String messageKey;

  private ServiceListErrorType(String messageKey) {
    this.messageKey = messageKey;
  }

  @Override
  public String getMessage() {
    // Returns the key string given to the constant.
    return messageKey;
  }
}
