/*
 * Robolectric tests of the launcher. Each test starts a local backend and an AppGraph bound to it,
 * shapes the stored session or a system property, starts LauncherActivity and checks which
 * activity it starts next. nextScreen polls for that next screen while idling the main looper, and
 * SessionEndTest calls it as well. Teardown clears the minimum-version property, then closes the
 * graph before stopping the backend.
 */
package com.beldemex.docademic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.adjust.sdk.Adjust;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ui.binding2.CoordinatorBinding;
import backend.AppGraph;
import backend.Backend;

/** The start: the launcher reads the version check and the stored session, and opens the screen they decide. */
@RunWith(AndroidJUnit4.class)
public class StartTest {
    private Backend backend;
    private AppGraph graph;

    @Before
    public void startBackend() throws Exception {
        backend = AppGraph.startBackend();
        graph = new AppGraph(backend);
    }

    @After
    public void stopBackend() {
        // A property left set would make the version check in later tests open the update screen.
        System.clearProperty("backend.minAppVersion");
        graph.close();
        backend.stop();
    }

    /** The screen an activity opens next, waiting while its work runs off the main thread. */
    public static Intent nextScreen(Activity activity) throws InterruptedException {
        // Polls for up to 10 seconds, sleeping 5 ms per turn. Idling the main looper runs
        // callbacks posted from background work, which is where the launcher calls startActivity.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(5)) {
            ShadowLooper.idleMainLooper();
            // Robolectric removes the intent it returns, so a second call returns the screen
            // opened after it. SessionEndTest relies on this when two screens are opened.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
        }
        // Reached only when the 10 seconds pass with no screen started.
        throw new AssertionError(activity.getClass().getSimpleName() + " opened no screen");
    }

    private String launch() throws InterruptedException {
        return nextScreen(Robolectric.setupActivity(LauncherActivity.class)).getComponent().getClassName();
    }

    @Test
    public void withoutASessionTheLoginOpens() throws Exception {
        assertEquals(LoginActivity.class.getName(), launch());
    }

    @Test
    public void aValidSessionOpensTheMainScreen() throws Exception {
        graph.signIn();
        assertEquals(MainActivity.class.getName(), launch());
    }

    @Test
    public void anExpiredSessionIsRefreshedThenTheMainScreenOpens() throws Exception {
        graph.signIn();
        // This sets the token to 23 hours old. The check after launch passes only if a refresh
        // stored a new timestamp.
        long expired = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(23);
        graph.preferences.setTokenTimestamp(expired);
        assertEquals(MainActivity.class.getName(), launch());
        assertNotEquals(expired, graph.preferences.getTokenTimestamp());
    }

    @Test
    public void aVersionTheBackendRefusesOpensTheUpdateWhichOpensTheStore() throws Exception {
        // This sets a minimum version far above the app's, and stopBackend clears it.
        System.setProperty("backend.minAppVersion", "99.0");
        assertEquals(UpdateActivity.class.getName(), launch());

        UpdateActivity update = Robolectric.setupActivity(UpdateActivity.class);
        // The binding is recovered from the first child of the content frame, the root the
        // activity inflated.
        CoordinatorBinding binding = DataBindingUtil.getBinding(((ViewGroup) update.findViewById(android.R.id.content)).getChildAt(0));
        binding.actionButton.performClick();
        Intent store = nextScreen(update);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the end of the URI is checked: the store page for this app's package.
        assertTrue(store.getDataString().endsWith("details?id=" + update.getPackageName()));
    }

    /** Job 55: the analytics consent stored in the preferences switches the attribution SDK on and off. */
    @Test
    public void theAnalyticsConsentSwitchesAttribution() {
        // Turning the consent off and then on checks both directions, whatever Adjust's state was
        // at the start. Each idle lets the preference change reach the code that switches Adjust.
        graph.preferences.setAnalyticsEnabled(false);
        ShadowLooper.idleMainLooper();
        assertFalse(Adjust.isEnabled());
        graph.preferences.setAnalyticsEnabled(true);
        ShadowLooper.idleMainLooper();
        assertTrue(Adjust.isEnabled());
    }
}
