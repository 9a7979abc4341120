package app.auth.state;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.tasks.OnSuccessListener;
import e.e.a.d.r.j0;
import com.google.android.gms.tasks.Task;
import e.e.a.d.r.l_2;

import j.u.c.u_2;

import javax.inject.Inject;

import androidx.lifecycle.MutableLiveData;

/**
 * Supplies one location to a live data: the cached last location if present, else the first fresh
 * update the callback accepts.
 */
public final class LocationTracker {

    public final e.e.a.d.l.a_2 fusedLocationClient;
    public final Context applicationContext;
    public final LocationRequest locationRequest;

    @Inject
    public LocationTracker(final Context applicationContext) {
        this.applicationContext = applicationContext;
        this.fusedLocationClient = new e.e.a.d.l.a_2(applicationContext);
        // 1000 ms interval, 500 ms fastest interval, priority 102 (balanced power accuracy).
        LocationRequest locationRequest = new LocationRequest();
        LocationRequest.w(1000L);
        locationRequest.b = 1000L;
        // Until a fastest interval is set explicitly, it defaults to a sixth of the interval: 1000
        // / 6.0 truncates to 166 ms.
        if (!locationRequest.d) {
            locationRequest.c = (long) (locationRequest.b / 6.0);
        }

        LocationRequest.w(500L);
        // Marking the fastest interval as set keeps 500 ms from being replaced by the derived
        // default.
        locationRequest.d = true;
        locationRequest.c = 500L;
        locationRequest.u(102);
        this.locationRequest = locationRequest;
    }

    public final void requestLocation(final MutableLiveData<Location> locationLiveData) {

        Task<Location> lastLocation =
                fusedLocationClient.e();

        OnSuccessListener lastLocationSuccessListener = new OnSuccessListener() {
            @Override
            public void a(final Object location) {
                if (location != null) {
                    locationLiveData.l((Location) location);
                } else {
                    // No cached location: request updates instead.
                    final u_2 updateCounter = new u_2();
                    updateCounter.a = 0;

                    LocationUpdateCallback locationCallback =
                            new LocationUpdateCallback(LocationTracker.this,
                                    updateCounter, locationLiveData);
                    // Updates arrive on the main looper; the callback removes itself after posting
                    // a location.
                    fusedLocationClient.g(locationRequest,
                            locationCallback,
                            Looper.getMainLooper());
                }
            }
        };

        j0 lastLocationTask = (j0) lastLocation;
        // Only success and cancellation are observed; a failed last-location task posts nothing.
        lastLocationTask.j(l_2.a, lastLocationSuccessListener);
        lastLocationTask.b(l_2.a, LocationCancelListener.INSTANCE);
    }
}
