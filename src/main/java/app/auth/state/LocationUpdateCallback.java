/*
 * A location callback used by LocationTracker's fallback path. It counts result batches in the
 * counter it was given and ends the update request from inside its own callback.
 */
package app.auth.state;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import kotlin.jvm.internal.Ref;

import androidx.lifecycle.MutableLiveData;

public final class LocationUpdateCallback extends com.google.android.gms.location.LocationCallback {

    public final MutableLiveData<Location> liveData;
    public final Ref.IntRef updateCounter;
    public final LocationTracker locationTracker;

    public LocationUpdateCallback(final LocationTracker locationTracker, final Ref.IntRef updateCounter,
                                  final MutableLiveData<Location> liveData) {

        this.locationTracker = locationTracker;
        this.updateCounter = updateCounter;
        this.liveData = liveData;
    }

    // Posts the first location from the third update on, then stops the updates.
    @Override
    public void onLocationResult(final LocationResult locationResult) {

        if (locationResult != null) {

            // The count rises once per batch, not once per location. Example: batches one and two
            // post nothing, and on batch three the loop posts its first location. If the third
            // batch is empty, the count still passes 3 and the next non-empty batch posts instead.
            updateCounter.element++;
            for (final Location location : locationResult.getLocations()) {
                if (updateCounter.element >= 3) {
                    this.liveData.setValue(location);
                    // Removing this callback ends the request started in startLocationUpdates, and
                    // break stops the loop so only one location is posted.
                    locationTracker.fusedLocationClient.removeLocationUpdates(this);
                    break;
                }
            }
        }
    }
}
