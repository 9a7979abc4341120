/*
 * Observer that shows the presenter's MTC_BALANCE_ERROR when the incoming set of error types
 * contains it, and hides it otherwise.
 */
package app.presentation;

import androidx.lifecycle.Observer;

import java.util.Set;

public final class BalanceErrorObserver<T> implements Observer {
  public BalanceErrorObserver(BalanceErrorPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onChanged(Object t) {
    // The value must be a Set; a null value fails at contains.
    Set errors = ((Set)t);
    WalletErrorType loadingError = WalletErrorType.MTC_BALANCE_ERROR;
    if (errors.contains(loadingError)) {
      presenter.showError(loadingError);
    } else {
      presenter.hideError(loadingError);
    }
  }

  public final BalanceErrorPresenter presenter;
}
