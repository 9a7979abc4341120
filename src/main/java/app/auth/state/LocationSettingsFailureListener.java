/*
 * Turns a failed location settings check into a state update on the given LiveData, passing the
 * resolvable exception along inside that state.
 */
package app.auth.state;

import android.content.IntentSender;

import com.google.android.gms.common.api.ResolvableApiException;

import com.google.android.gms.tasks.OnFailureListener;

import androidx.lifecycle.MutableLiveData;

/**
 * Listener for failed location settings checks. Emits a disabled state when the failure is resolvable.
 */
public final class LocationSettingsFailureListener implements OnFailureListener {

    public final MutableLiveData<AuthState> liveData;

    public LocationSettingsFailureListener(MutableLiveData<AuthState> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onFailure(Exception e) {
        // Failures that are not ResolvableApiException produce no update, so observers keep their
        // previous value.
        if (e instanceof ResolvableApiException) {
            try {
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                app.util.BindingUtils.setValue(this.liveData,
                        new AuthState.Disabled((ResolvableApiException) e));

            } catch (IntentSender.SendIntentException sendEx) {
                // Ignore the error.
            }
        }
    }
}
