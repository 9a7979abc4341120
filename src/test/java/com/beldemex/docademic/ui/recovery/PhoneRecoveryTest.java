package com.beldemex.docademic.ui.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.beldemex.docademic.MainActivity;
import com.beldemex.docademic.R;
import com.beldemex.docademic.ui.countries.CountriesFragment;
import com.beldemex.docademic.ui.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.db.entity.DBPatient;
import app.domain.core.Result;
import app.ui.binding2.MenuScreenBinding;
import app.ui.binding2.PhoneRecoveryBinding2;
import backend.AppGraph;
import backend.Backend;

/** Job 8: recovering an older account by its phone, from the drawer of the main screen. */
@RunWith(AndroidJUnit4.class)
public class PhoneRecoveryTest {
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

    /** The screen the main nav host shows once it is on this destination. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T waitFor(MainActivity activity, int destinationId) throws InterruptedException {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        LoginScreens.until(() -> host.getNavController().getCurrentDestination().getId() == destinationId);
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** An older account's phone is verified; wrong last digits are refused, its own join it to the signed-in one; the profile and recommendations are loaded again. */
    @Test
    public void anOlderAccountIsRecoveredByItsPhone() throws Exception {
        Backend.Account old = LoginScreens.patient(backend, "old@example.com");
        old.phone = "5512345678";
        old.prime = true;
        old.mtcBalance = 40;
        Backend.Account ana = graph.signIn("ana@example.com");
        // A patient by phone, on the backend and on the device: the drawer offers the recovery to these only.
        ana.email = null;
        ana.phone = "5598765432";
        DBPatient p = graph.db.walletSource().getWalletInfo();
        graph.db.walletSource().update(new DBPatient(p.dbId, p.patientId, p.name, p.birthDate, p.gender, ana.phone, null,
                p.company, p.companyName, p.companyABTestingKey, p.prime, p.pushToken, p.mtcBalance, p.credentials));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MenuScreenBinding drawer = (MenuScreenBinding) activity.binding.drawerContents;
        LoginScreens.until(() -> drawer.recoveryButton.getVisibility() == View.VISIBLE);
        // The start's profile and balance fetches each write the whole stored patient: both are let end first.
        LoginScreens.until(() -> activity.getPatientViewModel().resultCallback.getValue() instanceof Result.Success
                && activity.getWalletViewModel().updateBalanceMTCUseCaseResult.getValue() instanceof Result.Success);
        drawer.recoveryButton.performClick();

        PhoneRecoveryVerifyFragment verify = waitFor(activity, R.id.phoneRecoveryVerifyFragment);
        verify.binding.phonePicker.findViewById(R.id.countryCodeButton).performClick();
        CountriesFragment countries = waitFor(activity, R.id.countriesFragment2);
        // Typed once the list has come: a list that comes later is shown whole.
        LoginScreens.until(() -> countries.binding.recyclerView.getAdapter().getItemCount() > 1);
        countries.binding.searchView.setQuery("mex", false);
        RecyclerView list = countries.binding.recyclerView;
        LoginScreens.until(() -> list.getAdapter().getItemCount() == 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        verify = waitFor(activity, R.id.phoneRecoveryVerifyFragment);
        verify.binding.phonePicker.getTextInputEditTextPhone().setText("5512345678");
        verify.binding.llPhoneContainer.performClick();

        PhoneRecoveryConfirmFragment confirm = waitFor(activity, R.id.phoneRecoveryConfirmFragment);
        confirm.binding.otpView.setText("1234");
        confirm.binding.container.performClick();
        LoginScreens.until(() -> confirm.binding.errorText.getText().length() > 0);
        assertTrue(backend.accounts.containsKey(old.id));
        confirm.binding.otpView.setText("5678");
        confirm.binding.container.performClick();
        LoginScreens.until(() -> confirm.getViewModel().patientResult.getValue() instanceof Result.Success
                && confirm.getViewModel().recommendationsResult.getValue() instanceof Result.Success);
        assertFalse(backend.accounts.containsKey(old.id));
        assertTrue(ana.prime);
        assertEquals(40, ana.mtcBalance, 0);
        assertTrue(graph.db.walletSource().getWalletInfo().prime);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
