/*
 * Delivers one device location into a LiveData. It uses the fused provider's cached last location
 * when there is one and starts live updates when there is none. startLocationUpdates registers
 * main-thread listeners on the last-location task. On a null result it requests updates with a
 * LocationUpdateCallback, which holds its own counter and a reference back to this tracker. The
 * request settings are fixed in the constructor and reused for every fallback.
 */
package app.auth.state;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.jvm.internal.Ref;

import javax.inject.Inject;

import androidx.lifecycle.MutableLiveData;

public final class LocationTracker {

    public final com.google.android.gms.location.FusedLocationProviderClient fusedLocationClient;
    public final Context applicationContext;
    public final LocationRequest locationRequest;

    @Inject
    public LocationTracker(final Context applicationContext) {
        this.applicationContext = applicationContext;
        // The client is built once from the application context. LocationUpdateCallback reaches it
        // through this tracker to stop the updates it started.
        this.fusedLocationClient = new com.google.android.gms.location.FusedLocationProviderClient(applicationContext);
        // 1000 ms interval, 500 ms fastest interval, priority 102 (balanced power accuracy).
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(1000L);
        locationRequest.setFastestInterval(500L);
        locationRequest.setPriority(102);
        this.locationRequest = locationRequest;
    }

    /**
     * Each call registers its own listeners, so two calls that both find no cached location start
     * two separate update streams, each with its own counter.
     */
    public final void startLocationUpdates(final MutableLiveData<Location> locationLiveData) {

        Task<Location> lastLocation =
                fusedLocationClient.getLastLocation();

        OnSuccessListener lastLocationSuccessListener = new OnSuccessListener() {
            @Override
            public void onSuccess(final Object location) {
                if (location != null) {
                    locationLiveData.setValue((Location) location);
                } else {
                    // No cached location: request updates instead.
                    final Ref.IntRef updateCounter = new Ref.IntRef();
                    // The counter starts at zero and is owned by the callback created below, which
                    // counts delivered result batches against it.
                    updateCounter.element = 0;

                    LocationUpdateCallback locationCallback =
                            new LocationUpdateCallback(LocationTracker.this,
                                    updateCounter, locationLiveData);
                    // Updates are delivered on the main looper, so the callback's setValue runs on
                    // the main thread as LiveData requires.
                    fusedLocationClient.requestLocationUpdates(locationRequest,
                            locationCallback,
                            Looper.getMainLooper());
                }
            }
        };

        Task<Location> lastLocationTask = lastLocation;
        // The listeners run on the main-thread executor because the success path calls setValue
        // directly.
        lastLocationTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, lastLocationSuccessListener);
        lastLocationTask.addOnCanceledListener(TaskExecutors.MAIN_THREAD, LocationCancelListener.INSTANCE);
    }
}
