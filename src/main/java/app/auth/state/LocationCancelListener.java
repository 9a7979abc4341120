/*
 * A shared, stateless listener that only logs a debug line when the last-location task is
 * cancelled.
 */
package app.auth.state;

public final class LocationCancelListener implements com.google.android.gms.tasks.OnCanceledListener {

    public static final LocationCancelListener INSTANCE = new LocationCancelListener();

    @Override
    public final void onCanceled() {
        timber.log.Timber.d("LOCATION CANCELED");
    }
}
