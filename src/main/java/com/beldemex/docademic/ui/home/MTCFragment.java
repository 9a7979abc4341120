/*
 * A fragment shows a balance screen whose state lives in a fragment-scoped BalanceErrorPresenter
 * and in two view models shared across the activity. onCreateView fetches the shared models, asks
 * the wallet model to refresh its balance and hands both models to the presenter. It then forwards
 * the wallet's errors into the presenter, registers the dialog and error observers and inflates
 * the binding. onViewCreated then attaches the presenter and the view lifecycle to that binding,
 * so it depends on onCreateView having set the binding first.
 */
package com.beldemex.docademic.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.beldemex.docademic.R;

import app.analytics.AnalyticsListener;
import app.ui.binding2.ContactItemBinding;
import app.viewmodel.factory.ViewModelFactory;
import app.ui.base.BaseFragment;
import app.presentation.NoOpDialogClickListener;
import app.presentation.WalletViewModel;
import app.presentation.BalanceErrorObserver;
import app.presentation.BalanceErrorPresenter;
import app.presentation.PatientBridgeViewModel;
import app.domain.core.EventObserver;
import logging.Logger;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.HashMap;
import java.util.Set;

import javax.inject.Inject;

import kotlin.LazyKt;

public final class MTCFragment extends BaseFragment {
    private HashMap findViewCache;

    public ContactItemBinding binding;

    public PatientBridgeViewModel patientBridgeViewModel;

    private final ViewModelFactory viewModelFactory;
    public WalletViewModel mtcBridgeViewModel;
    /**
     * Created on the first getViewModel call and cached afterwards, so every call returns the same
     * presenter, owned by this fragment rather than by the activity.
     */
    private final Lazy viewModelDelegate;

    @Inject
    public MTCFragment(AnalyticsListener analyticsHelper, ViewModelFactory viewModelFactory) {
        super(analyticsHelper);
        this.viewModelFactory = viewModelFactory;
        // The key copies ViewModelProvider's default key format, so this resolves to the same
        // instance a plain get(BalanceErrorPresenter.class) would return.
        this.viewModelDelegate = LazyKt.lazy(() -> {
            ViewModelProvider viewModelProvider = new ViewModelProvider(MTCFragment.this, MTCFragment.this.viewModelFactory);
            String canonicalName = BalanceErrorPresenter.class.getCanonicalName();
            // getCanonicalName returns null only for local, anonymous or hidden classes, which
            // cannot be keyed this way, so that case throws.
            if (canonicalName != null) {
                return viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, BalanceErrorPresenter.class);
            }
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        });
    }

    public void clearFindViewByIdCache() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public boolean getUnlockDrawer() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mtc;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "mtc";
    }

    @Override
    public BalanceErrorPresenter getViewModel() {
        return (BalanceErrorPresenter) this.viewModelDelegate.getValue();
    }

    @Override
    public boolean getShouldRecordScreen() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Scoping to the activity lets these models be shared with other fragments of the same
        // activity and keep their state across view recreation.
        ViewModelProvider activityProvider = new ViewModelProvider(requireActivity(), this.viewModelFactory);
        String canonicalName = PatientBridgeViewModel.class.getCanonicalName();
        if (canonicalName != null) {
            this.patientBridgeViewModel = activityProvider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, PatientBridgeViewModel.class);
            ViewModelProvider activityProvider2 = new ViewModelProvider(requireActivity(), this.viewModelFactory);
            String canonicalName2 = WalletViewModel.class.getCanonicalName();
            if (canonicalName2 != null) {
                WalletViewModel bridgeViewModel = activityProvider2.get(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName2, WalletViewModel.class);
                this.mtcBridgeViewModel = bridgeViewModel;
                // The balance refresh is requested every time the view is created, including when
                // returning from the back stack.
                bridgeViewModel.updateMTCBalance();
                BalanceErrorPresenter viewModel = getViewModel();
                PatientBridgeViewModel patientBridge = this.patientBridgeViewModel;
                WalletViewModel mtcBridge = this.mtcBridgeViewModel;
                viewModel.patientBridgeViewModel = patientBridge;
                viewModel.mtcBridgeViewModel = mtcBridge;
                // Forward the bridge's errors into this screen's errors.
                viewModel.errors.removeSource(mtcBridge.errors);
                viewModel.errors.addSource(mtcBridge.errors, new BalanceErrorObserver<>(viewModel));
                // A dialog is shown only when the event carries true; it has a single OK button.
                getViewModel().showQuestionDialog.observe(getViewLifecycleOwner(), new EventObserver<Boolean>(shouldShow -> {
                    if (shouldShow) {
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
                        builder.setMessage(R.string.home2_question_MTC);
                        builder.setPositiveButton(android.R.string.ok, NoOpDialogClickListener.INSTANCE).create().show();
                    }
                    return Unit.INSTANCE;
                }));
                // This reads binding, which is assigned a few lines below. LiveData delivers only
                // once the view lifecycle is started, so binding is set before the first call. One
                // error shows the retry layout, and an empty set hides it.
                getViewModel().errors.observe(getViewLifecycleOwner(), new Observer<Set<?>>() {
                    @Override
                    public void onChanged(Set<?> errors) {
                        Logger.debug("ERROR CHANGED " + errors);
                        if (!errors.isEmpty()) {
                            binding.errorRetryLayout.getRoot().setVisibility(View.VISIBLE);
                        } else {
                            binding.errorRetryLayout.getRoot().setVisibility(View.GONE);
                        }
                    }
                });
                // attachToRoot is false because the fragment manager attaches the returned root to
                // the container itself.
                ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_mtc, viewGroup, false);
                ContactItemBinding fragmentBinding = (ContactItemBinding) inflate;
                this.binding = fragmentBinding;
                return fragmentBinding.getRoot();
            }
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied together with the view so no lookups outlive the destroyed view.
        clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Relies on binding having been assigned in onCreateView. The presenter becomes the
        // layout's contactItem variable.
        ContactItemBinding fragmentBinding = this.binding;
        fragmentBinding.setContactItem(getViewModel());
        ContactItemBinding fragmentBinding2 = this.binding;
        // With a lifecycle owner, LiveData-backed expressions in the layout refresh on change and
        // stop when the view is destroyed.
        fragmentBinding2.setLifecycleOwner(getViewLifecycleOwner());
        super.onViewCreated(view, bundle);
    }
}
