package com.beldemex.docademic.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.beldemex.docademic.MainActivity;
import com.beldemex.docademic.R;
import com.beldemex.docademic.ui.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import app.domain.core.Result;
import app.ui.binding2.MenuScreenBinding;
import backend.AppGraph;
import backend.Backend;

/** Jobs 49-50: the token balance on the home screen and the drawer. */
@RunWith(AndroidJUnit4.class)
public class BalanceScreensTest {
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

    /**
     * The home card shows the balance and a tap on it fetches it again; the drawer's export asks for
     * the JSON document to write the wallet into. (No wallet is ever stored, so none is written.)
     */
    @Test
    public void theBalanceIsShownAndRefreshedAndTheExportAsksForADocument() throws Exception {
        Backend.Account ana = graph.signIn("ana@example.com");
        shadowOf(graph.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.tvMtc);
        // The start's profile fetch and its two balance fetches each write the whole stored patient:
        // the profile's is let end, and the patient taps again while a balance fetched before the
        // change lands after the tap's.
        LoginScreens.until(() -> activity.getPatientViewModel().resultCallback.getValue() instanceof Result.Success);
        ana.mtcBalance = 55;
        LoginScreens.until(() -> {
            if (!(activity.getWalletViewModel().updateBalanceMTCUseCaseResult.getValue() instanceof Result.Loading)) balance.performClick();
            return "55.00 MTC".contentEquals(balance.getText());
        });

        MenuScreenBinding drawer = (MenuScreenBinding) activity.binding.drawerContents;
        assertEquals("55.00 MTC (0.00 USD)", drawer.balanceLabel.getText().toString());
        drawer.exportMtcButton.performClick();
        ShadowActivity.IntentForResult[] export = new ShadowActivity.IntentForResult[1];
        LoginScreens.until(() -> (export[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        assertEquals(MainActivity.REQUEST_EXPORT_WALLET, export[0].requestCode);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, export[0].intent.getAction());
        assertEquals("application/json", export[0].intent.getType());
    }
}
