package app.auth.state;

import android.content.IntentSender;

import com.google.android.gms.common.api.ResolvableApiException;

import com.google.android.gms.tasks.OnFailureListener;

import androidx.lifecycle.MutableLiveData;

/**
 * Listener for failed location settings checks. Emits a disabled state when the failure is resolvable.
 */
public final class LocationSettingsFailureListener implements OnFailureListener {

    public final MutableLiveData<LocationSettingsState> liveData;

    public LocationSettingsFailureListener(MutableLiveData<LocationSettingsState> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void c(Exception e) {
        // Failures other than ResolvableApiException emit nothing and leave the live data
        // unchanged.
        if (e instanceof ResolvableApiException) {
            try {
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                // The exception travels inside Disabled so an observer can start its resolution.
                e.e.a.e.a_2.E1(this.liveData,
                        new LocationSettingsState.Disabled((ResolvableApiException) e));

            } catch (IntentSender.SendIntentException sendEx) {
                // Ignore the error.
            }
        }
    }
}
