package backend;

import com.beldemex.docademic.DocApplication;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * The app as the tests start it (robolectric.properties): Play services reads its version from the
 * manifest once and keeps it for the whole JVM, so it is read here first, while this app is up,
 * before a thread left by an ended test's app can read it between two tests.
 */
public class TestDocApplication extends DocApplication {
    @Override
    public void onCreate() {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        super.onCreate();
    }
}
