package com.beldemex.docademic;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import app.analytics.BaseActivity;
import app.domain.core.EventObserver;
import app.recovery.factory.PrescriptionOrderViewModel;
import app.ui.binding2.AppUpdateBinding;
import app.viewmodel.factory.ViewModelFactory;
import kotlin.Unit;

/**
 * Shown when the backend no longer accepts this version of the app: its button opens the app's
 * page in the store.
 */
public final class UpdateActivity extends BaseActivity {
    @Inject
    public ViewModelFactory viewModelFactory;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_activty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider builds the view model through viewModelFactory, so a null factory at this
        // point fails here, before anything is bound.
        PrescriptionOrderViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(PrescriptionOrderViewModel.class);
        // The binding is built on the first child of the content frame, the root of the layout
        // already set as content. It needs that view to exist once super.onCreate returns.
        AppUpdateBinding binding = new AppUpdateBinding(DataBindingUtil.getDefaultComponent(),
                ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.setItem(viewModel);
        // Every event the view model emits opens the store, whatever its value, since the action
        // is not read. Returning Unit.INSTANCE satisfies the Kotlin function type the observer
        // takes.
        viewModel.events.observe(this, new EventObserver<>(action -> {
            openStore();
            return Unit.INSTANCE;
        }));
    }

    private void openStore() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
}
