/*
 * Shows or hides the check-status error on ProductViewModel, depending on whether the observed
 * error set contains it.
 */
package app.presentation;

import androidx.lifecycle.Observer;

import java.util.Set;

public final class ErrorSetObserver<T> implements Observer {
    public final ProductViewModel viewModel;

    @Override
    public void onChanged(Object obj) {
        Set set = (Set) obj;
        HomeErrorType errorType = HomeErrorType.CHECK_STATUS_ERROR;
        // Other error types in the set are ignored here, and a null set throws.
        if (set.contains(errorType)) {
            this.viewModel.showError(errorType);
        } else {
            this.viewModel.hideError(errorType);
        }
    }

    public ErrorSetObserver(ProductViewModel statusViewModel) {
        this.viewModel = statusViewModel;
    }
}
