/*
 * Observer that shows or hides CHECK_STATUS_ERROR on the view model depending on whether the
 * incoming error-type set contains it.
 */
package app.presentation;

import androidx.lifecycle.Observer;

import java.util.Set;

public final class CheckStatusObserver<T> implements Observer {
  public CheckStatusObserver(AssistViewModel2 viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onChanged(Object t) {
    Set set = ((Set)t);
    HomeErrorType it = HomeErrorType.CHECK_STATUS_ERROR;
    // Every change re-evaluates the whole set, so an error absent from it is hidden.
    if (set.contains(it)) {
      viewModel.showError(it);
    } else {
      viewModel.hideError(it);
    }
  }

  public final AssistViewModel2 viewModel;
}
