package app.auth.state;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import j.u.c.u_2;

import androidx.lifecycle.MutableLiveData;

public final class LocationUpdateCallback extends e.e.a.d.l.b {

    public final MutableLiveData<Location> liveData;
    public final u_2 updateCounter;
    public final LocationTracker locationTracker;

    public LocationUpdateCallback(final LocationTracker locationTracker, final u_2 updateCounter,
                                  final MutableLiveData<Location> liveData) {

        this.locationTracker = locationTracker;
        this.updateCounter = updateCounter;
        this.liveData = liveData;
    }

    // Posts the first location from the third update on, then stops the updates.
    @Override
    public void onLocationResult(final LocationResult locationResult) {

        if (locationResult != null) {

            // Counts callbacks, not locations, so the first two results are skipped whatever they
            // hold.
            updateCounter.a++;
            // An empty batch from the third callback on posts nothing and keeps updates running.
            for (final Location location : locationResult.a) {
                if (updateCounter.a >= 3) {
                    this.liveData.l(location);
                    locationTracker.fusedLocationClient.f(this);
                    // Breaking keeps one batch from posting more than one location.
                    break;
                }
            }
        }
    }
}
