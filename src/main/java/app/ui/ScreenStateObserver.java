/*
 * LiveData observer for a Result stream that hides the activity's progress indicator once the
 * result is a success or an error. A loading result, or any other value, leaves the indicator as
 * it is.
 */
package app.ui;

import com.beldemex.docademic.MainActivity;

import androidx.lifecycle.Observer;

import app.domain.core.Result;

public final class ScreenStateObserver<T> implements Observer {
    public final MainActivity activity;
    
    public ScreenStateObserver(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(java.lang.Object param1) {
        Result result = (Result) param1;
        if (result instanceof Result.Success) {
            MainActivity.hideProgress(this.activity);
        } else if (result instanceof Result.Error) {
            MainActivity.hideProgress(this.activity);
        } else {
            boolean isLoading = result instanceof Result.Loading;
        }
    }
}
