package com.beldemex.docademic.ui.prime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.beldemex.docademic.MainActivity;
import com.beldemex.docademic.R;

import app.analytics.AnalyticsListener;
import app.domain.core.EventObserver;
import app.factory.prime.PrimeStateViewModel;
import app.presentation.PatientBridgeViewModel;
import app.ui.base.BaseFragment;
import app.ui.binding2.PromotionalBannerBinding;
import app.util.Preconditions;
import app.viewmodel.factory.ViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import javax.inject.Inject;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.LazyKt;

public final class PrimeSuccessFragment extends BaseFragment {
    public PatientBridgeViewModel patientBridgeViewModel;
    public final kotlin.Lazy viewModelDelegate;
    public PromotionalBannerBinding binding;
    public final ViewModelFactory viewModelFactory;

    final class SuccessActionHandler extends Lambda implements Function1 {
        SuccessActionHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            PrimeStateViewModel.SuccessViewAction successViewAction = (PrimeStateViewModel.SuccessViewAction) obj;
            Intrinsics.checkNotNullParameter(successViewAction, "it");
            // The first action leaves for the main screen and closes this one.
            if (successViewAction.ordinal() == 0) {
                Activity requireActivity = PrimeSuccessFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                Intrinsics.checkNotNullParameter(requireActivity, "callingActivity");
                Intrinsics.checkNotNullParameter(MainActivity.class, "destinationActivity");
                requireActivity.startActivity(new Intent(requireActivity, MainActivity.class));
                requireActivity.finish();
            }
            return Unit.INSTANCE;
        }
    }

    public void clearFindViewCache() {
    }

    @Override
    public String getAnalyticsScreenName() {
        return "prime_success_screen";
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewModelStoreOwner requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        // Same lookup as ViewModelProvider(activity, factory).get(PatientBridgeViewModel.class)
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        String canonicalName = PatientBridgeViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = Preconditions.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel viewModel = new ViewModelProvider(viewModelStore, viewModelFactory).get(key, PatientBridgeViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, \u2026ider).get(VM::class.java)");
        PatientBridgeViewModel bridgeViewModel = (PatientBridgeViewModel) viewModel;
        this.patientBridgeViewModel = bridgeViewModel;
        bridgeViewModel.useCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(bridgeViewModel), Unit.INSTANCE, bridgeViewModel.resultCallback);
        ViewDataBinding inflatedBinding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_prime_success, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "DataBindingUtil.inflate(\u2026          false\n        )");
        this.binding = (PromotionalBannerBinding) inflatedBinding;
        getViewModel().events.observe(getViewLifecycleOwner(), new EventObserver<>(new SuccessActionHandler()));
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            return viewDataBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        PromotionalBannerBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            viewDataBinding.setViewModel(getViewModel());
            ViewDataBinding viewDataBinding2 = this.binding;
            if (viewDataBinding2 != null) {
                viewDataBinding2.setLifecycleOwner(getViewLifecycleOwner());
                super.onViewCreated(view, bundle);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Inject
    public PrimeSuccessFragment(AnalyticsListener analyticsHelper, ViewModelFactory factory) {
        super(analyticsHelper);
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        Intrinsics.checkNotNullParameter(factory, "viewModelFactory");
        this.viewModelFactory = factory;
        this.viewModelDelegate = LazyKt.lazy(new ViewModelInitializer());
    }

    final class ViewModelInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            PrimeSuccessFragment fragment = PrimeSuccessFragment.this;
            ViewModelFactory viewModelFactory = fragment.viewModelFactory;
            // Same lookup as ViewModelProvider(fragment, factory).get(PrimeStateViewModel.class)
            ViewModelStore viewModelStore = fragment.getViewModelStore();
            String canonicalName = PrimeStateViewModel.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            String key = Preconditions.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            return (PrimeStateViewModel) new ViewModelProvider(viewModelStore, viewModelFactory).get(key, PrimeStateViewModel.class);
        }
    }

    @Override
    public PrimeStateViewModel getViewModel() {
        return (PrimeStateViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public int getStatusBarColorInt() {
        return R.color.colorAccent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prime_success;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
