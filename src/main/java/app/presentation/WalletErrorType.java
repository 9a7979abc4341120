/*
 * Error type for the wallet balance, whose single constant exposes its message key through
 * HasMessage.
 */
package app.presentation;

import app.ui.base.HasMessage;

public enum WalletErrorType implements HasMessage {
  MTC_BALANCE_ERROR("wallet_creation_error_message");

  public final String messageKey;

  private WalletErrorType(String messageKey) {
    this.messageKey = messageKey;
  }

  @Override
  public String getMessage() {
    // Returns the key string given to the constant.
    return messageKey;
  }
}
