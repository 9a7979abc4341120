/*
 * Publishes the idle state to the given LiveData once the location settings check succeeds. The
 * response object is ignored.
 */
package app.auth.state;

import com.google.android.gms.tasks.OnSuccessListener;

import androidx.lifecycle.MutableLiveData;

/**
 * Listener for enabled location settings. Emits the idle state when successful.
 */
public final class LocationSettingsSuccessListener<TResult> implements OnSuccessListener {

    public final MutableLiveData<AuthState> liveData;

    public LocationSettingsSuccessListener(final MutableLiveData<AuthState> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(final Object locationSettingsResponse) {

        app.util.BindingUtils.setValue(this.liveData, AuthState.Idle.INSTANCE);
    }
}
