/*
 * Runs the confirmation step of phone recovery on a PhoneRecoveryViewModel2 taken from the
 * activity's view-model store. onCreateView inflates the layout and subscribes to the view model's
 * navigation events for the view's lifetime, and onViewCreated then binds the view model. A BACK
 * action navigates up, a DONE action opens a dialog that cannot be cancelled, and any other action
 * is ignored here.
 */
package com.beldemex.docademic.ui.recovery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.beldemex.docademic.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.domain.core.EventObserver;
import app.recovery.phone.PhoneRecoveryConfirmListener;
import app.recovery.phone.PhoneRecoveryViewModel2;
import app.ui.base.BaseFragment;
import app.ui.binding2.OtpBinding;
import app.viewmodel.factory.ViewModelFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The last four digits of the old phone number confirm the recovery; a dialog then tells that the
 * history was recovered.
 */
public final class PhoneRecoveryConfirmFragment extends BaseFragment {
    public final ViewModelFactory viewModelFactory;
    public OtpBinding binding;
    private PhoneRecoveryViewModel2 viewModel;

    @Inject
    public PhoneRecoveryConfirmFragment(AnalyticsListener analyticsHelper, ViewModelFactory viewModelFactory) {
        super(analyticsHelper);
        this.viewModelFactory = viewModelFactory;
    }

    /** Shared with the other recovery screens through the activity. */
    @Override
    public PhoneRecoveryViewModel2 getViewModel() {
        if (viewModel == null) {
            // requireActivity throws if the fragment is not attached, so the first call must come
            // after attachment, as it does from onCreateView.
            viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(PhoneRecoveryViewModel2.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone_recovery_confirm;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "phone_recovery_confirm_screen";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_recovery_confirm, container, false);
        // Observing with the view's lifecycle drops this observer when the view is destroyed, even
        // though the activity-scoped view model lives on.
        getViewModel().navigation.observe(getViewLifecycleOwner(), new EventObserver<>(new Function1<PhoneRecoveryViewModel2.PhoneRecoveryAction, Unit>() {
            @Override
            public Unit invoke(PhoneRecoveryViewModel2.PhoneRecoveryAction action) {
                if (action == PhoneRecoveryViewModel2.PhoneRecoveryAction.BACK) {
                    NavHostFragment.findNavController(PhoneRecoveryConfirmFragment.this).navigateUp();
                } else if (action == PhoneRecoveryViewModel2.PhoneRecoveryAction.DONE) {
                    new MaterialAlertDialogBuilder(requireContext())
                            .setTitle(R.string.recovery_done_title)
                            .setMessage(R.string.recovery_done_message)
                            .setPositiveButton(R.string.recovery_done_ok, new PhoneRecoveryConfirmListener(PhoneRecoveryConfirmFragment.this))
                            .setCancelable(false)
                            .show();
                }
                // The Unit result satisfies the Kotlin function type that EventObserver takes.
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
