/*
 * Observes fetch-assist results and turns them into view-model state, logging each result as it
 * arrives.
 */
package app.presentation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.beldemex.docademic.domain.entities.Assist;

import app.domain.core.Event;
import app.domain.core.Result;
import app.util.BindingUtils;
import logging.Logger;

/**
 * Maps assist fetch results onto AssistBridgeViewModel. Success publishes the assist and then its
 * status, and Error is passed to postError.
 */
public final class FetchAssistObserver<T> implements Observer {
    public final AssistBridgeViewModel viewModel;

    @Override
    public void onChanged(Object obj) {
        Result result = (Result) obj;
        Logger.debug("FETCH ASSIST USE CASE CHANGED " + result);
        // Loading results change nothing, and result types other than Success and Error are also
        // ignored.
        if (!(result instanceof Result.Loading)) {
            if (result instanceof Result.Success) {
                MutableLiveData assistLiveData = this.viewModel.assist;
                Result.Success success = (Result.Success) result;
                // The assist is stored before its status event is published. success.data must be
                // an Assist, or the cast on the next line throws ClassCastException.
                BindingUtils.setValue(assistLiveData, success.data);
                BindingUtils.setValue(this.viewModel.assistStatusEvent, new Event<>(((Assist) success.data).getState()));
            } else if (result instanceof Result.Error) {
                this.viewModel.postError(((Result.Error) result).exception);
            }
        }
    }

    public FetchAssistObserver(AssistBridgeViewModel statusBridgeViewModel) {
        this.viewModel = statusBridgeViewModel;
    }
}
