/*
 * Turns permission and location-settings state into a stream of device locations. When the
 * permission source reports true, the settings status is reset and checkLocationSettings asks the
 * Play services settings client about the tracker's request, with listeners posting the outcome
 * into locationSettingsStatus on the main thread. lastKnownLocation watches that status: Idle
 * starts location updates into it, Disabled shows the settings error. A false permission value
 * only shows the missing-permission error. Because the mediators chain their sources, this runs
 * only while one of them has an active observer.
 */
package app.ui.base;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.LocationRequest;

import app.auth.state.AuthState;
import app.auth.state.LocationSettingsFailureListener;
import app.auth.state.LocationSettingsSuccessListener;
import app.auth.state.LocationTracker;
import app.util.StringResolver;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Base view model that provides the necessary handling for components that require location services
 *
 */
public abstract class LocationViewModel extends BaseViewModel {

    public final LocationTracker locationProvider;
    /**
     * Latest AuthState from the settings check, fed by the listeners attached in
     * checkLocationSettings.
     */
    public final MediatorLiveData<AuthState> locationSettingsStatus;
    public final MediatorLiveData<Location> lastKnownLocation;

    public LocationViewModel(LocationTracker locationTracker, StringResolver stringResolver) {
        super(stringResolver);
        this.locationProvider = locationTracker;
        this.locationSettingsStatus = new MediatorLiveData<>();
        this.lastKnownLocation = new MediatorLiveData<>();
        this.locationSettingsStatus.addSource(getPermissionsGranted(), data -> {
            LocationErrorType missingPermissionsError = LocationErrorType.MISSING_PERMISSIONS_ERROR;
            // The permission source must emit a non-null Boolean; null fails on unboxing.
            boolean isPermissionGranted = ((Boolean) data).booleanValue();
            if (!isPermissionGranted) {
                showError(missingPermissionsError);
                return;
            }
            hideError(missingPermissionsError);
            // Clearing the status first means the location observer sees null, matches neither
            // Idle nor Disabled, and does nothing until the new check reports.
            this.locationSettingsStatus.setValue(null);
            this.checkLocationSettings();
        });
        this.lastKnownLocation.addSource(this.locationSettingsStatus, result -> {
            // States other than Idle and Disabled are ignored, leaving errors and updates as they
            // were.
            if (result instanceof AuthState.Idle) {
                hideError(LocationErrorType.LOCATION_SETTINGS_ERROR);
                this.locationProvider.startLocationUpdates(this.lastKnownLocation);
            } else if (result instanceof AuthState.Disabled) {
                showError(LocationErrorType.LOCATION_SETTINGS_ERROR);
            }

        });
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns always the location permissions
     */
    @Override
    public final String[] getPermissions() {
        return new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    }

    @Override
    public void onContextAvailable(Context context) {
    }

    /**
     * Checks the location settings and posts the result to the location settings status.
     */
    public final void checkLocationSettings() {
        LocationTracker locationProvider = this.locationProvider;
        MediatorLiveData<AuthState> settingStatus = this.locationSettingsStatus;
        ArrayList<LocationRequest> list = new ArrayList<>();
        LocationRequest locationRequest = locationProvider.locationRequest;
        // Throws NullPointerException if the tracker has no request configured, before any
        // settings call is made.
        Objects.requireNonNull(locationRequest);
        list.add(locationRequest);
        Context applicationContext = locationProvider.applicationContext;
        com.google.android.gms.tasks.Task task = LocationServices.getSettingsClient(applicationContext)
                .checkLocationSettings(new LocationSettingsRequest.Builder().addLocationRequest(list.get(0)).build());
        LocationSettingsSuccessListener successListener = new LocationSettingsSuccessListener<>(settingStatus);
        com.google.android.gms.tasks.Task taskImpl = task;
        // Running the listeners on the main thread lets them update the LiveData with setValue,
        // which may only be called from that thread.
        Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
        taskImpl.addOnSuccessListener(executor, successListener);
        taskImpl.addOnFailureListener(executor, new LocationSettingsFailureListener(settingStatus));
    }

    /**
     * Request location updates.
     */
    public final void requestLocationUpdates() {
        // Updates start as soon as checkPermissions returns, without waiting for a settings check
        // result.
        checkPermissions();
        this.locationProvider.startLocationUpdates(this.lastKnownLocation);
    }


}
