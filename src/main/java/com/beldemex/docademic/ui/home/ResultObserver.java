/*
 * Turns each Result posted to ReadyFragment's view model into loading and error updates, chosen by
 * mode. ReadyFragment registers mode 0 on cancelCallback and mode 1 on callResult. Both modes hide
 * loading on Success or Error, post the exception on Error and show loading on Loading. Only mode
 * 1 also emits a NavigateEvent on Success, which ReadyFragment's events observer turns into
 * starting CallActivity.
 */
package com.beldemex.docademic.ui.home;

import app.domain.core.Event;
import app.domain.core.Result;
import app.ui.base.BaseViewModel;
import app.presentation.AssistViewModel2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class ResultObserver<T> implements Observer {

    // 0 observes the status result, 1 observes the call result.
    public final int mode;
    /**
     * Cast to ReadyFragment on every change, so any other owner fails with a ClassCastException on
     * the first value.
     */
    public final Object owner;

    public ResultObserver(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int mode = this.mode;
        if (mode != 0) {
            // Any mode other than 0 or 1 ends in a NullPointerException from throw null when the
            // first value arrives.
            if (mode != 1) {
                throw null;
            } else {
                Result result = (Result) value;
                AssistViewModel2 viewModel = ((ReadyFragment) this.owner).getViewModel();
                Intrinsics.checkNotNullExpressionValue(result, "it");
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(result, "result");
                if (result instanceof Result.Success) {
                    viewModel.hideLoading();
                    // Only a successful call result leads to navigation, and it posts an Event
                    // carrying the view model's current mediaType.
                    viewModel.events.setValue(new Event<>(new AssistViewModel2.AssistEvents.NavigateEvent(viewModel.mediaType)));
                } else if (result instanceof Result.Error) {
                    viewModel.hideLoading();
                    viewModel.postError(((Result.Error) result).exception);
                } else if (result instanceof Result.Loading) {
                    // Loading only shows the indicator; it stays until a later Success or Error
                    // hides it, and other Result types are ignored.
                    viewModel.showLoading();
                }
            }
        } else {
            // Same handling as mode 1 but without navigation, so a Success here only hides
            // loading.
            Result result2 = (Result) value;
            BaseViewModel viewModel2 = ((ReadyFragment) this.owner).getViewModel();
            Intrinsics.checkNotNullExpressionValue(result2, "it");
            Objects.requireNonNull(viewModel2);
            Intrinsics.checkNotNullParameter(result2, "result");
            if (result2 instanceof Result.Success) {
                viewModel2.hideLoading();
            } else if (result2 instanceof Result.Error) {
                viewModel2.hideLoading();
                viewModel2.postError(((Result.Error) result2).exception);
            } else if (result2 instanceof Result.Loading) {
                viewModel2.showLoading();
            }
        }
    }
}
