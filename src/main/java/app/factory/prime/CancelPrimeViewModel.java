/*
 * Turns the cancellation use case's result into dialog state. The use case reports into
 * cancelResult, which the view model itself watches for its whole life and stops watching in
 * onCleared. Loading shows progress, and a Success holding true resets analytics and asks the
 * dialog to play its animation. An Error posts its exception, and anything else, such as a Success
 * holding false, shows the default message.
 */
package app.factory.prime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.domain.core.Event;
import app.domain.core.Result;
import app.ui.base.BaseViewModel;
import app.usecase.prime.CancelPrimeSubscriptionUseCase;
import app.util.StringResolver;

/**
 * The dialog that cancels the Prime subscription: the patient confirms, the subscription is
 * cancelled and a check plays before the dialog leaves for home.
 */
public final class CancelPrimeViewModel extends BaseViewModel {
    public final CancelPrimeSubscriptionUseCase navigator;
    public final AnalyticsListener analytics;
    public final MutableLiveData<Result<Boolean>> cancelResult = new MutableLiveData<>();
    public final MutableLiveData<Event<CancelPrimeDialogAction>> cancelAction = new MutableLiveData<>();

    /**
     * Kept in a field so the very instance added in the constructor can be removed in onCleared.
     */
    private final Observer<Result<Boolean>> cancelObserver = this::onCancelResult;

    @Inject
    public CancelPrimeViewModel(StringResolver stringResolver, CancelPrimeSubscriptionUseCase cancelPrimeSubscriptionUseCase,
            AnalyticsListener analytics) {
        super(stringResolver);
        this.navigator = cancelPrimeSubscriptionUseCase;
        this.analytics = analytics;
        cancelResult.observeForever(cancelObserver);
    }

    private void onCancelResult(Result<Boolean> result) {
        if (result instanceof Result.Loading) {
            showLoading();
        } else if (result instanceof Result.Success && Boolean.TRUE.equals(((Result.Success<Boolean>) result).data)) {
            hideLoading();
            analytics.logReset();
            cancelAction.setValue(new Event<>(CancelPrimeDialogAction.PLAY_CANCEL_ANIMATION));
        } else if (result instanceof Result.Error) {
            hideLoading();
            postError(((Result.Error) result).exception);
        } else {
            hideLoading();
            snackbarMessage.setValue(new Event<>(stringResolver.getString("default_error_message")));
        }
    }

    @Override
    protected void onCleared() {
        // observeForever is bound to no lifecycle, so without this removal the observer would
        // outlive the view model.
        cancelResult.removeObserver(cancelObserver);
        super.onCleared();
    }

    public enum CancelPrimeDialogAction {
        CLOSE_DIALOG,
        PLAY_CANCEL_ANIMATION
    }
}
