package com.beldemex.docademic.ui.recovery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Country;
import com.beldemex.docademic.ui.commons.customViews.PhonePicker;

import app.analytics.AnalyticsListener;
import app.domain.core.EventObserver;
import app.login.ProfileViewModel;
import app.recovery.phone.PhoneRecoveryViewModel2;
import app.ui.base.BaseFragment;
import app.ui.binding2.PhoneBindingBase;
import app.ui.countries.CountrySearchViewModel;
import app.util.Preconditions;
import app.viewmodel.factory.ViewModelFactory;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import javax.inject.Inject;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.LazyKt;

@Metadata(d1 = "\0j\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0019\b\u0007\u0012\u0006\u00101\u001a\u000200\u0012\u0006\u0010/\u001a\u00020,\u00a2\u0006\u0004\b2\u00103J\u000f\u0010\u0003\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0005H\u0014\u00a2\u0006\u0004\b\u0006\u0010\u0007J-\u0010\u000f\u001a\u0004\u0018\u00010\u000e2\u0006\u0010\t\u001a\u00020\b2\b\u0010\u000b\u001a\u0004\u0018\u00010\n2\b\u0010\r\u001a\u0004\u0018\u00010\fH\u0016\u00a2\u0006\u0004\b\u000f\u0010\u0010J!\u0010\u0013\u001a\u00020\u00122\u0006\u0010\u0011\u001a\u00020\u000e2\b\u0010\r\u001a\u0004\u0018\u00010\fH\u0016\u00a2\u0006\u0004\b\u0013\u0010\u0014R\u001d\u0010\u001a\u001a\u00020\u00158F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0016\u0010\u0017\u001a\u0004\b\u0018\u0010\u0019R\"\u0010\"\u001a\u00020\u001b8\u0006@\u0006X\u0086.\u00a2\u0006\u0012\n\u0004\b\u001c\u0010\u001d\u001a\u0004\b\u001e\u0010\u001f\"\u0004\b \u0010!R\u001d\u0010'\u001a\u00020#8T@\u0014X\u0094\u0084\u0002\u00a2\u0006\f\n\u0004\b$\u0010\u0017\u001a\u0004\b%\u0010&R\u0016\u0010+\u001a\u00020(8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b)\u0010*R\u0016\u0010/\u001a\u00020,8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b-\u0010.\u00a8\u00064", d2 = {"Lcom/beldemex/docademic/ui/recovery/PhoneRecoveryVerifyFragment;", "Le/a/a/a/h/c;", "", "i", "()I", "", "j", "()Ljava/lang/String;", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;", "onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "view", "Lj/p;", "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "Le/a/a/a/i/b;", "b", "Lj/f;", "getCountriesViewModel", "()Le/a/a/a/i/b;", "countriesViewModel", "Le/a/a/o/u1;", "d", "Le/a/a/o/u1;", "getBinding", "()Le/a/a/o/u1;", "setBinding", "(Le/a/a/o/u1;)V", "binding", "Le/a/a/a/m/g;", "a", "k", "()Le/a/a/a/m/g;", "viewModel", "Le/a/a/a/d/h;", "c", "Le/a/a/a/d/h;", "loginBridgeViewModel", "Le/a/a/p/d/b/a;", "e", "Le/a/a/p/d/b/a;", "viewModelFactory", "Le/a/a/l/a;", "analyticsHelper", "<init>", "(Le/a/a/l/a;Le/a/a/p/d/b/a;)V", "app_release"}, mv = {1, 4, 1})
public final class PhoneRecoveryVerifyFragment extends BaseFragment {
    public final kotlin.Lazy viewModelDelegate;

    public final kotlin.Lazy countriesViewModelDelegate = LazyKt.lazy(new CountriesViewModelInitializer());
    public ProfileViewModel loginBridgeViewModel;
    public PhoneBindingBase binding;
    public final ViewModelFactory viewModelFactory;

    final class RecoveryActionHandler extends Lambda implements Function1 {
        RecoveryActionHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            PhoneRecoveryViewModel2.PhoneRecoveryAction phoneRecoveryAction = (PhoneRecoveryViewModel2.PhoneRecoveryAction) obj;
            Intrinsics.checkNotNullParameter(phoneRecoveryAction, "it");
            try {
                int ordinal = phoneRecoveryAction.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            androidx.navigation.fragment.NavHostFragment.findNavController(PhoneRecoveryVerifyFragment.this).navigate(R.id.action_phoneRecoveryVerifyFragment_to_phoneRecoveryConfirmFragment, null, null);
                        }
                    } else {
                        androidx.navigation.fragment.NavHostFragment.findNavController(PhoneRecoveryVerifyFragment.this).navigate(R.id.action_phoneRecoveryVerifyFragment_to_phoneRecoveryEmailFragment, null, null);
                    }
                } else {
                    androidx.navigation.fragment.NavHostFragment.findNavController(PhoneRecoveryVerifyFragment.this).navigateUp();
                }
            } catch (Exception exception) {
                com.bugsnag.android.Bugsnag.notify(exception);
            }
            return Unit.INSTANCE;
        }
    }

    public void clearFindViewCache() {
    }

    @Override
    public String getAnalyticsScreenName() {
        return "phone_recovery_verify_screen";
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        // Same lookup as ViewModelProvider(requireActivity(), factory).get(ProfileViewModel.class)
        ViewModelStore viewModelStore = requireActivity().getViewModelStore();
        String canonicalName = ProfileViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = Preconditions.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel viewModel = new ViewModelProvider(viewModelStore, viewModelFactory).get(key, ProfileViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requir\u2026ider).get(VM::class.java)");
        ProfileViewModel profileViewModel = this.loginBridgeViewModel = (ProfileViewModel) viewModel;
        CountrySearchViewModel countriesViewModel = (CountrySearchViewModel) this.countriesViewModelDelegate.getValue();
        Intrinsics.checkNotNullParameter(countriesViewModel, "countriesViewModel");
        profileViewModel.countriesViewModel = countriesViewModel;
        ProfileViewModel bridgeViewModel = this.loginBridgeViewModel;
        if (bridgeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginBridgeViewModel");
            throw null;
        }
        // A country picked on the countries screen goes into the phone form.
        bridgeViewModel.getSelectedCountry().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                Country country = (Country) obj;
                if (country != null) {
                    PhoneRecoveryViewModel2 recoveryViewModel = PhoneRecoveryVerifyFragment.this.getViewModel();
                    Objects.requireNonNull(recoveryViewModel);
                    Intrinsics.checkNotNullParameter(country, "country");
                    recoveryViewModel.form.country.setValue(country);
                }
            }
        });
        ViewDataBinding inflatedBinding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_phone_recovery_verify, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "DataBindingUtil\n        \u2026      false\n            )");
        this.binding = (PhoneBindingBase) inflatedBinding;
        getViewModel().navigation.observe(getViewLifecycleOwner(), new EventObserver<>(new RecoveryActionHandler()));
        PhoneBindingBase phoneBindingBase = this.binding;
        if (phoneBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        phoneBindingBase.phonePicker.setOnCountryPickerClickListener(new PhonePicker.OnCountryPickerClickListener() {
            @Override
            public void onCountryPickerClick() {
                try {
                    androidx.navigation.fragment.NavHostFragment.findNavController(PhoneRecoveryVerifyFragment.this).navigate(R.id.action_phoneRecoveryVerifyFragment_to_countriesFragment2, null, null);
                } catch (Exception exception) {
                    com.bugsnag.android.Bugsnag.notify(exception);
                }
            }
        });
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            return viewDataBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    final class CountriesViewModelInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
        CountriesViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            PhoneRecoveryVerifyFragment fragment = PhoneRecoveryVerifyFragment.this;
            ViewModelFactory viewModelFactory = fragment.viewModelFactory;
            // Same lookup as ViewModelProvider(requireActivity(), factory).get(CountrySearchViewModel.class)
            ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
            String canonicalName = CountrySearchViewModel.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            String key = Preconditions.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            return (CountrySearchViewModel) new ViewModelProvider(viewModelStore, viewModelFactory).get(key, CountrySearchViewModel.class);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
            PhoneBindingBase phoneBindingBase = this.binding;
            if (phoneBindingBase != null) {
                phoneBindingBase.setPhoneViewModel(getViewModel());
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
    public PhoneRecoveryVerifyFragment(AnalyticsListener analyticsHelper, ViewModelFactory factory) {
        super(analyticsHelper);
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        Intrinsics.checkNotNullParameter(factory, "viewModelFactory");
        this.viewModelFactory = factory;
        this.viewModelDelegate = LazyKt.lazy(new PhoneRecoveryViewModelInitializer());
    }

    final class PhoneRecoveryViewModelInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
        PhoneRecoveryViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            PhoneRecoveryVerifyFragment fragment = PhoneRecoveryVerifyFragment.this;
            ViewModelFactory viewModelFactory = fragment.viewModelFactory;
            // Same lookup as ViewModelProvider(requireActivity(), factory).get(PhoneRecoveryViewModel2.class)
            ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
            String canonicalName = PhoneRecoveryViewModel2.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            String key = Preconditions.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            return (PhoneRecoveryViewModel2) new ViewModelProvider(viewModelStore, viewModelFactory).get(key, PhoneRecoveryViewModel2.class);
        }
    }

    @Override
    public PhoneRecoveryViewModel2 getViewModel() {
        return (PhoneRecoveryViewModel2) this.viewModelDelegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone_recovery_verify;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
