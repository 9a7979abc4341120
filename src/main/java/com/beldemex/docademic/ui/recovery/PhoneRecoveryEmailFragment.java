/*
 * Handles the step of phone recovery that falls back to email, using the activity-scoped
 * PhoneRecoveryViewModel2. Navigation events, observed for the view's lifetime, decide what
 * happens. BACK navigates up. EMAIL starts an email draft to the view model's contact mail with a
 * subject from resources. Other actions are ignored. The layout gets the view model in
 * onViewCreated, after the observer is in place.
 */
package com.beldemex.docademic.ui.recovery;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.beldemex.docademic.R;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.domain.core.EventObserver;
import app.recovery.phone.PhoneRecoveryViewModel2;
import app.ui.base.BaseFragment;
import app.ui.binding2.PhoneRecoveryBinding;
import app.viewmodel.factory.ViewModelFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import logging.Logger;

/**
 * Shown when the phone number could not be verified: the history is then recovered by writing to
 * the contact address, which its button opens in the mail app.
 */
public final class PhoneRecoveryEmailFragment extends BaseFragment {
    public final ViewModelFactory viewModelFactory;
    public PhoneRecoveryBinding binding;
    private PhoneRecoveryViewModel2 viewModel;

    @Inject
    public PhoneRecoveryEmailFragment(AnalyticsListener analyticsHelper, ViewModelFactory viewModelFactory) {
        super(analyticsHelper);
        this.viewModelFactory = viewModelFactory;
    }

    /** Shared with the other recovery screens through the activity. */
    @Override
    public PhoneRecoveryViewModel2 getViewModel() {
        if (viewModel == null) {
            // Taken from the activity's store, so this is the same instance that the confirm
            // screen gets.
            viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(PhoneRecoveryViewModel2.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone_recovery_email;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "phone_recovery_email_screen";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_recovery_email, container, false);
        getViewModel().navigation.observe(getViewLifecycleOwner(), new EventObserver<>(new Function1<PhoneRecoveryViewModel2.PhoneRecoveryAction, Unit>() {
            @Override
            public Unit invoke(PhoneRecoveryViewModel2.PhoneRecoveryAction action) {
                if (action == PhoneRecoveryViewModel2.PhoneRecoveryAction.BACK) {
                    NavHostFragment.findNavController(PhoneRecoveryEmailFragment.this).navigateUp();
                } else if (action == PhoneRecoveryViewModel2.PhoneRecoveryAction.EMAIL) {
                    // ACTION_SENDTO with a mailto URI is matched only by apps that handle that
                    // scheme, so mail apps are offered rather than every sharing target.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getViewModel().getContactMail()));
                    // getString needs the fragment to be attached, which holds while the
                    // view-lifecycle observer is active.
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.recovery_email_subject));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException exception) {
                        // Without a mail app, startActivity throws ActivityNotFoundException; it
                        // is only logged, so the tap then has no visible effect.
                        Logger.error(exception);
                    }
                }
                return Unit.INSTANCE;
            }
        }));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        super.onViewCreated(view, savedInstanceState);
    }
}
