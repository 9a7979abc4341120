package app.auth.state;

import e.e.a.d.r.g;

import o.q.b0;

/**
 * Listener for enabled location settings. Emits the idle state when successful.
 */
public final class LocationSettingsSuccessListener<TResult> implements g {

    /**
     * Target for the emitted settings state.
     */
    public final b0<LocationSettingsState> liveData;

    public LocationSettingsSuccessListener(final b0<LocationSettingsState> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(final Object locationSettingsResponse) {

        // The settings response is ignored; any success maps to Idle.
        e.e.a.e.a_2.E1(this.liveData, LocationSettingsState.Idle.INSTANCE);
    }
}
