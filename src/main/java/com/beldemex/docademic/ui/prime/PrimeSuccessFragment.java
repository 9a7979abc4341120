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

import j.h;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import javax.inject.Inject;

import androidx.lifecycle.ViewModel;
import o.q.r0;
import o.q.t0;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import q.a.g1.s2;

@h(d1 = "\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0019\b\u0007\u0012\u0006\u0010.\u001a\u00020-\u0012\u0006\u0010(\u001a\u00020%\u00a2\u0006\u0004\b/\u00100J\u000f\u0010\u0003\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0005H\u0014\u00a2\u0006\u0004\b\u0006\u0010\u0007J-\u0010\u000f\u001a\u0004\u0018\u00010\u000e2\u0006\u0010\t\u001a\u00020\b2\b\u0010\u000b\u001a\u0004\u0018\u00010\n2\b\u0010\r\u001a\u0004\u0018\u00010\fH\u0016\u00a2\u0006\u0004\b\u000f\u0010\u0010J!\u0010\u0013\u001a\u00020\u00122\u0006\u0010\u0011\u001a\u00020\u000e2\b\u0010\r\u001a\u0004\u0018\u00010\fH\u0016\u00a2\u0006\u0004\b\u0013\u0010\u0014R\u001d\u0010\u001a\u001a\u00020\u00158T@\u0014X\u0094\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0016\u0010\u0017\u001a\u0004\b\u0018\u0010\u0019R\"\u0010\"\u001a\u00020\u001b8\u0006@\u0006X\u0086.\u00a2\u0006\u0012\n\u0004\b\u001c\u0010\u001d\u001a\u0004\b\u001e\u0010\u001f\"\u0004\b \u0010!R\u0016\u0010$\u001a\u00020\u00028T@\u0014X\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b#\u0010\u0004R\u0016\u0010(\u001a\u00020%8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b&\u0010'R\u0016\u0010,\u001a\u00020)8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b*\u0010+\u00a8\u00061", d2 = {"Lcom/beldemex/docademic/ui/prime/PrimeSuccessFragment;", "Le/a/a/a/h/c;", "", "i", "()I", "", "j", "()Ljava/lang/String;", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;", "onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "view", "Lj/p;", "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "Le/a/a/a/f/c0;", "a", "Lj/f;", "k", "()Le/a/a/a/f/c0;", "viewModel", "Le/a/a/a/g/b;", "c", "Le/a/a/a/g/b;", "getPatientBridgeViewModel", "()Le/a/a/a/g/b;", "setPatientBridgeViewModel", "(Le/a/a/a/g/b;)V", "patientBridgeViewModel", "f", "statusBarColorInt", "Le/a/a/p/d/b/a;", "d", "Le/a/a/p/d/b/a;", "viewModelFactory", "Le/a/a/o/e2;", "b", "Le/a/a/o/e2;", "binding", "Le/a/a/l/a;", "analyticsHelper", "<init>", "(Le/a/a/l/a;Le/a/a/p/d/b/a;)V", "app_release"}, mv = {1, 4, 1})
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
            return Unit.a;
        }
    }

    @Override
    public void clearFindViewCache() {
    }

    @Override
    public String getScreenName() {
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
        ViewModel viewModel = viewModelStore.a.get(key);
        if (PatientBridgeViewModel.class.isInstance(viewModel)) {
            if ((Object) viewModelFactory instanceof t0) {
                ((t0) (Object) viewModelFactory).onRequery(viewModel);
            }
        } else {
            viewModel = (Object) viewModelFactory instanceof r0
                    ? ((r0) (Object) viewModelFactory).create(key, PatientBridgeViewModel.class)
                    : viewModelFactory.create(PatientBridgeViewModel.class);
            ViewModel put = viewModelStore.a.put(key, viewModel);
            if (put != null) {
                put.onCleared();
            }
        }
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, \u2026ider).get(VM::class.java)");
        PatientBridgeViewModel bridgeViewModel = (PatientBridgeViewModel) viewModel;
        this.patientBridgeViewModel = bridgeViewModel;
        bridgeViewModel.useCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(bridgeViewModel), Unit.a, bridgeViewModel.resultCallback);
        ViewDataBinding inflatedBinding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_prime_success, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "DataBindingUtil.inflate(\u2026          false\n        )");
        this.binding = (PromotionalBannerBinding) inflatedBinding;
        getViewModel().viewAction.f(getViewLifecycleOwner(), new EventObserver<>(new SuccessActionHandler()));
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
                viewDataBinding2.B(getViewLifecycleOwner());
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
        this.viewModelDelegate = s2.G1(new ViewModelInitializer());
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
            ViewModel viewModel = viewModelStore.a.get(key);
            if (PrimeStateViewModel.class.isInstance(viewModel)) {
                if ((Object) viewModelFactory instanceof t0) {
                    ((t0) (Object) viewModelFactory).onRequery(viewModel);
                }
            } else {
                viewModel = (Object) viewModelFactory instanceof r0
                        ? ((r0) (Object) viewModelFactory).create(key, PrimeStateViewModel.class)
                        : viewModelFactory.create(PrimeStateViewModel.class);
                ViewModel put = viewModelStore.a.put(key, viewModel);
                if (put != null) {
                    put.onCleared();
                }
            }
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, \u2026ider).get(VM::class.java)");
            return (PrimeStateViewModel) viewModel;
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
