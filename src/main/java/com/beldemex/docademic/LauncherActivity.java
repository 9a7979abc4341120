package com.beldemex.docademic;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import app.analytics.BaseActivity;
import app.deeplink.DeepLinkHandler;
import app.domain.core.EventObserver;
import app.ui.navigation.LaunchViewModel;
import app.viewmodel.factory.ViewModelFactory;
import kotlin.Unit;

/**
 * The app's entry: it shows the splash screen while the launch view model decides where to go, then
 * opens the login, the main or the update screen. A partner-login link it was opened with is handed
 * to the login.
 */
public final class LauncherActivity extends BaseActivity {
    @Inject
    public ViewModelFactory viewModelFactory;
    @Inject
    public DeepLinkHandler deepLinkHandler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getData() != null) {
            deepLinkHandler.handleUri(getIntent().getData());
        }
        LaunchViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(LaunchViewModel.class);
        viewModel.startDestination.observe(this, new EventObserver<>(destination -> {
            switch (destination) {
                case LOGIN_ACTIVITY:
                    open(LoginActivity.class);
                    break;
                case MAIN_ACTIVITY:
                    open(MainActivity.class);
                    break;
                case UPDATE_ACTIVITY:
                    open(UpdateActivity.class);
                    break;
                default:
                    // The session is being refreshed; the splash stays until it is done.
                    break;
            }
            return Unit.INSTANCE;
        }));
    }

    private void open(Class<?> activity) {
        startActivity(new Intent(this, activity));
        finish();
    }
}
