package app.auth.state;

/**
 * Shared stateless instance; cancellation is only logged, nothing is posted.
 */
public final class LocationCancelListener implements e.e.a.d.r.d {

    public static final LocationCancelListener INSTANCE = new LocationCancelListener();

    @Override
    public final void onCanceled() {
        v.a.a_2.a("LOCATION CANCELED");
    }
}
