/*
 * Application-wide lifecycle callback that, whenever a login screen resumes, asks the Play
 * services availability checker whether the services are usable. It publishes the answer as a
 * boolean on the login view model and shows the library's error dialog when they are not. On every
 * resume and pause of any activity, it forwards the event to the Adjust SDK, so session tracking
 * follows the foreground activity. The other callbacks only check their arguments for null.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.beldemex.docademic.LoginActivity;

import app.login.ProfileViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof LoginActivity) {
            ProfileViewModel viewModel =
                (ProfileViewModel) ((LoginActivity) activity).loginBridgeViewModel.getValue();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(activity, "activity");
            int result =
                viewModel.googleApiAvailability.isGooglePlayServicesAvailable(activity);
            // Codes 1 to 3: services missing, outdated or disabled.
            boolean isAvailable = (result == 1 || result == 2 || result == 3) ? false : true;
            viewModel.areGoogleServicesEnabled.setValue(isAvailable);
            if (!isAvailable) {
                // Request code 101 is passed back to the activity's result callback when the
                // dialog's resolution finishes; the null cancel listener means a dismissal is not
                // reported.
                viewModel.googleApiAvailability
                    .getErrorDialog(activity, result, 101, null)
                    .show();
            }
        }
        // Runs for every activity, login or not, and after the services check has finished.
        Adjust.onResume();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Adjust.onPause();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
