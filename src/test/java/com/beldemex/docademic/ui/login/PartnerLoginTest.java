package com.beldemex.docademic.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.beldemex.docademic.LauncherActivity;
import com.beldemex.docademic.LoginActivity;
import com.beldemex.docademic.R;
import com.beldemex.docademic.StartTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import app.ui.binding2.TextInputFormBinding;
import backend.AppGraph;
import backend.Backend;

/** Jobs 6 and 59 driven through the login activity's screens, against the backend stand-in. */
@RunWith(AndroidJUnit4.class)
public class PartnerLoginTest {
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

    /** Job 6: the partner list shows the companies; the staff e-mail given for the one picked gets the code screen, and stays in the form on coming back. */
    @Test
    public void aPartnersStaffEmailGetsTheCodeScreen() throws Exception {
        graph.preferences.setAnalyticsEnabled(true);
        Backend.Account ana = LoginScreens.patient(backend, "ana@aurora-seguros.example");
        LoginScreens screens = new LoginScreens(AppGraph.DEVICE_ID);
        screens.screen().getView().findViewById(R.id.tvMessage).performClick();
        PartnersListFragment partners = screens.waitFor(R.id.partnersListFragment);
        RecyclerView list = partners.binding.recyclerView;
        LoginScreens.until(() -> list.getAdapter().getItemCount() == 3);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        PartnersFragment login = screens.waitFor(R.id.partnersFragment);
        assertEquals("Seguros Aurora", login.getViewModel().partnersViewModel.selectedPartner.getValue().getName());
        TextInputFormBinding form = login.binding;
        form.inputEdit.setText("ana@aurora-seguros.example");
        LoginScreens.until(() -> form.container.getVisibility() == View.VISIBLE);
        form.container.performClick();
        screens.waitFor(R.id.loginCodeFragment);
        assertNotNull(ana.code);

        screens.activity.onBackPressed();
        screens.waitFor(R.id.partnersFragment);
        assertEquals("ana@aurora-seguros.example", form.inputEdit.getText().toString());
    }

    /** Opens the app from a partner-login link; the login it leads to. */
    private static LoginScreens openPartnerLoginLink() throws InterruptedException {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "com.beldemex.docademic://login?action=partnerLogin&login=ana@aurora-seguros.example&partnerId=partner-aurora"));
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, link).setup().get();
        assertEquals(LoginActivity.class.getName(), StartTest.nextScreen(launcher).getComponent().getClassName());
        return new LoginScreens(AppGraph.DEVICE_ID);
    }

    /** Job 59: a partner-login link opens the app on the partners' login, the partner picked and the login filled in. */
    @Test
    public void aPartnerLoginLinkOpensThePartnersLoginFilledIn() throws Exception {
        graph.preferences.setAnalyticsEnabled(true);
        PartnersFragment login = openPartnerLoginLink().waitFor(R.id.partnersFragment);
        assertEquals("Seguros Aurora", login.getViewModel().partnersViewModel.selectedPartner.getValue().getName());
        assertEquals("ana@aurora-seguros.example", login.binding.inputEdit.getText().toString());
    }

    /** Job 59 on a first start: the link, resolved while the terms are open, leads to the partners' login once they are accepted. */
    @Test
    public void onAFirstStartTheLinkWaitsForTheTerms() throws Exception {
        LoginScreens screens = openPartnerLoginLink();
        TermsAndConditionsDialog terms = screens.waitFor(R.id.termsAndConditionsDialog);
        LoginFragment login = (LoginFragment) screens.host().getChildFragmentManager().getFragments().stream()
                .filter(screen -> screen instanceof LoginFragment).findFirst().get();
        LoginScreens.until(() -> login.getViewModel().destination.getValue() != null);
        assertEquals(R.id.termsAndConditionsDialog, screens.destination());

        terms.getBinding().checkBox.setChecked(true);
        ShadowLooper.idleMainLooper();
        terms.getBinding().actionButton.performClick();
        PartnersFragment partners = screens.waitFor(R.id.partnersFragment);
        assertEquals("ana@aurora-seguros.example", partners.binding.inputEdit.getText().toString());
    }
}
