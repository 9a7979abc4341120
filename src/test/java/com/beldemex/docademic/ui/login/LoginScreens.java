package com.beldemex.docademic.ui.login;

import android.provider.Settings;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.beldemex.docademic.LoginActivity;
import com.beldemex.docademic.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.ui.binding2.LoginBinding;
import backend.Backend;

/** The login activity as the app shows it, and waiting for its screens while their work runs off the main thread. */
public final class LoginScreens {
    final LoginActivity activity;

    /** Opens the login on a device whose id is {@code deviceId}, as a device has one. */
    LoginScreens(String deviceId) {
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** The id of the destination shown now. */
    int destination() {
        return host().getNavController().getCurrentDestination().getId();
    }

    /** The screen shown now (the top of the nav host, a dialog included). */
    Fragment screen() {
        ShadowLooper.idleMainLooper();
        return host().getChildFragmentManager().getFragments().get(host().getChildFragmentManager().getFragments().size() - 1);
    }

    /** The binding of the screen shown now. */
    <T extends ViewDataBinding> T binding() {
        return DataBindingUtil.getBinding(screen().getView());
    }

    /** Waits until the nav host shows this destination, and gives its screen. */
    @SuppressWarnings("unchecked")
    <T extends Fragment> T waitFor(int destinationId) throws InterruptedException {
        NavDestination current = null;
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(5)) {
            ShadowLooper.idleMainLooper();
            current = host().getNavController().getCurrentDestination();
            if (current != null && current.getId() == destinationId) return (T) screen();
        }
        throw new AssertionError("still on " + (current == null ? null : current.getLabel() + " " + current));
    }

    /** Enters a phone number or an e-mail on the login screen and logs in; waits for the screen it opens. */
    <T extends Fragment> T login(String login, int nextDestinationId) throws InterruptedException {
        LoginBinding form = binding();
        form.inputField.setText(login);
        form.btnLogin.performClick();
        return waitFor(nextDestinationId);
    }

    /** Waits, turning the main looper, until the view models' work has brought this about. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(5)) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
        }
        throw new AssertionError("not reached in time");
    }

    /** A patient the backend knows, not yet signed in on any device. */
    public static Backend.Account patient(Backend backend, String email) {
        Backend.Account account = new Backend.Account();
        account.name = "Ana López";
        account.birthDate = "1990-04-12";
        account.email = email;
        account.countryCode = "MX";
        backend.accounts.put(account.id, account);
        return account;
    }
}
