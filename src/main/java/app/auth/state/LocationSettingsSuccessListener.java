package app.auth.state;

import com.google.android.gms.tasks.OnSuccessListener;

import androidx.lifecycle.MutableLiveData;

/**
 * Listener for enabled location settings. Emits the idle state when successful.
 */
public final class LocationSettingsSuccessListener<TResult> implements OnSuccessListener {

    /**
     * Target for the emitted settings state.
     */
    public final MutableLiveData<LocationSettingsState> liveData;

    public LocationSettingsSuccessListener(final MutableLiveData<LocationSettingsState> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(final Object locationSettingsResponse) {

        // The settings response is ignored; any success maps to Idle.
        e.e.a.e.a_2.E1(this.liveData, LocationSettingsState.Idle.INSTANCE);
    }
}
