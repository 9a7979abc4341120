package com.beldemex.docademic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.AppGraph;
import backend.Backend;

/** The session's end: the backend refusing it (HTTP 401) and the drawer's logout both return to the login, data cleared. */
@RunWith(AndroidJUnit4.class)
public class SessionEndTest {
    private Backend backend;
    private AppGraph graph;

    @Before
    public void startBackend() throws Exception {
        backend = AppGraph.startBackend();
        graph = new AppGraph(backend);
    }

    @After
    public void stopBackend() {
        graph.close();
        backend.stop();
    }

    private void assertDataCleared() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; graph.db.walletSource().getWalletInfo() != null
                && System.currentTimeMillis() < end; Thread.sleep(5)) {
            ShadowLooper.idleMainLooper();
        }
        assertNull(graph.db.walletSource().getWalletInfo());
        assertEquals(0, graph.preferences.getTokenTimestamp());
        assertEquals(0, graph.preferences.getRefreshTokenTimestamp());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    /** Job 9: at the start, the backend refuses the session's refresh with 401; the login opens and clears the stored data. */
    @Test
    public void aRefusedSessionOpensTheLoginWhichClearsTheData() throws Exception {
        Backend.Account ana = graph.signIn();
        graph.preferences.setTokenTimestamp(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(23));
        ana.refreshToken = "revoked";

        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
        Intent login = StartTest.nextScreen(launcher);
        // The launcher opens the login too when the refresh fails; the two come in either order.
        if (!login.hasExtra("should_clear_data")) login = StartTest.nextScreen(launcher);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("should_clear_data", false));
        Robolectric.buildActivity(LoginActivity.class, login).setup();
        assertDataCleared();
    }

    /** Job 10: the drawer's logout ends the session on the backend, clears the stored data and opens the login. */
    @Test
    public void theDrawersLogoutClearsTheDataAndOpensTheLogin() throws Exception {
        Backend.Account ana = graph.signIn();
        shadowOf(graph.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.binding.drawerContents.logoutRow.performClick();
        assertEquals(LoginActivity.class.getName(), StartTest.nextScreen(main).getComponent().getClassName());
        assertDataCleared();
        assertNull(ana.accessToken);
    }
}
