package com.beldemex.docademic.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.beldemex.docademic.MainActivity;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Country;
import com.beldemex.docademic.domain.entities.LoginMethod;

import app.analytics.AnalyticsListener;
import app.domain.core.Event;
import app.domain.core.EventObserver;
import app.domain.core.Result;
import app.login.LoginViewModel;
import app.login.NavigationTarget;
import app.login.ProfileViewModel;
import app.ui.base.BaseFragment;
import app.ui.binding2.OtpVerifyBinding;
import app.viewmodel.factory.ViewModelFactory;

import logging.Logger;
import com.mukesh.OnOtpCompletionListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

import javax.inject.Inject;

/**
 * A simple [Fragment] subclass.
 */
@Metadata(
        mv = {1, 4, 1},
        d1 = {"\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0019\b\u0007\u0012\u0006\u0010\"\u001a\u00020\u001f\u0012\u0006\u0010.\u001a\u00020-\u00a2\u0006\u0004\b/\u00100J\u000f\u0010\u0003\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0005H\u0014\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0019\u0010\u000b\u001a\u00020\n2\b\u0010\t\u001a\u0004\u0018\u00010\bH\u0016\u00a2\u0006\u0004\b\u000b\u0010\fJ-\u0010\u0012\u001a\u0004\u0018\u00010\u00112\u0006\u0010\u000e\u001a\u00020\r2\b\u0010\u0010\u001a\u0004\u0018\u00010\u000f2\b\u0010\t\u001a\u0004\u0018\u00010\bH\u0016\u00a2\u0006\u0004\b\u0012\u0010\u0013J!\u0010\u0015\u001a\u00020\n2\u0006\u0010\u0014\u001a\u00020\u00112\b\u0010\t\u001a\u0004\u0018\u00010\bH\u0016\u00a2\u0006\u0004\b\u0015\u0010\u0016R\"\u0010\u001e\u001a\u00020\u00178\u0006@\u0006X\u0086.\u00a2\u0006\u0012\n\u0004\b\u0018\u0010\u0019\u001a\u0004\b\u001a\u0010\u001b\"\u0004\b\u001c\u0010\u001dR\u0016\u0010\"\u001a\u00020\u001f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b \u0010!R\u0016\u0010&\u001a\u00020#8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b$\u0010%R\u001d\u0010,\u001a\u00020'8T@\u0014X\u0094\u0084\u0002\u00a2\u0006\f\n\u0004\b(\u0010)\u001a\u0004\b*\u0010+\u00a8\u00061"}, d2 = {"Lcom/beldemex/docademic/ui/login/LoginCodeFragment;", "Le/a/a/a/h/c;", "", "i", "()I", "", "j", "()Ljava/lang/String;", "Landroid/os/Bundle;", "savedInstanceState", "Lj/p;", "onCreate", "(Landroid/os/Bundle;)V", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/view/View;", "onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "view", "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "Le/a/a/o/s0;", "b", "Le/a/a/o/s0;", "getBinding", "()Le/a/a/o/s0;", "setBinding", "(Le/a/a/o/s0;)V", "binding", "Le/a/a/p/d/b/a;", "d", "Le/a/a/p/d/b/a;", "viewModelFactory", "Le/a/a/a/d/h;", "c", "Le/a/a/a/d/h;", "loginBridgeViewModel", "Le/a/a/a/d/m;", "a", "Lj/f;", "k", "()Le/a/a/a/d/m;", "viewModel", "Le/a/a/l/a;", "analyticsHelper", "<init>", "(Le/a/a/p/d/b/a;Le/a/a/l/a;)V", "app_release"}
)
public final class LoginCodeFragment extends BaseFragment {
    public final Lazy viewModel = LazyKt.lazy(new Function0() {
        public final LoginViewModel invoke() {
            LoginCodeFragment fragment = LoginCodeFragment.this;
            ViewModelFactory factory = fragment.viewModelFactory;
            ViewModelProvider provider = new ViewModelProvider(fragment, factory);
            Class<LoginViewModel> modelClass = LoginViewModel.class;
            String canonicalName = modelClass.getCanonicalName();
            if (canonicalName != null) {
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                ViewModel vm = provider.get(key, modelClass);
                return (LoginViewModel) vm;
            } else {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        }
    });
    public final ViewModelFactory viewModelFactory;
    public ProfileViewModel loginBridgeViewModel;
    public OtpVerifyBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LoginViewModel loginViewModel = this.getViewModel();
        FragmentActivity activity = this.requireActivity();
        loginViewModel.startListening(activity);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewModelProvider provider = new ViewModelProvider(this.requireActivity(), this.viewModelFactory);
        Class<ProfileViewModel> modelClass = ProfileViewModel.class;
        String canonicalName = modelClass.getCanonicalName();
        if (canonicalName != null) {
            String keyPrefix = "androidx.lifecycle.ViewModelProvider.DefaultKey:";
            String key = keyPrefix + canonicalName;
            ViewModel vm = provider.get(key, modelClass);
            this.loginBridgeViewModel = (ProfileViewModel) vm;
            LoginViewModel loginViewModel = this.getViewModel();
            ProfileViewModel bridgeViewModel = this.loginBridgeViewModel;
            loginViewModel.setProfileViewModel(bridgeViewModel);
            loginViewModel.isPartnerLive().setValue(bridgeViewModel.isPartner().getValue());
            if (bridgeViewModel.getPatientId().getValue() != null) {
                Object patientIdValue = bridgeViewModel.getPatientId().getValue();
                Intrinsics.checkNotNull(patientIdValue);
                String patientId = (String) patientIdValue;
                LoginMethod loginMethod = bridgeViewModel.getLoginMethod().getValue();
                if (loginMethod != null) {
                    // Show where the code goes: the e-mail, or the phone number with the country's dial code
                    switch (loginMethod.ordinal()) {
                        case 0:
                            loginViewModel.getContactInfo().setValue(bridgeViewModel.getEmail().getValue());
                            break;
                        case 1:
                            MutableLiveData<String> contactInfo = loginViewModel.getContactInfo();
                            Country country = (Country) bridgeViewModel.getCountry().getValue();
                            String contact;
                            if ((country != null ? country.getDialCode() : null) != null) {
                                StringBuilder builder = new StringBuilder().append('+');
                                Country currentCountry = (Country) bridgeViewModel.getCountry().getValue();
                                contact = builder.append(currentCountry != null ? currentCountry.getDialCode() : null)
                                        .append(bridgeViewModel.getPhoneNumber().getValue()).toString();
                            } else {
                                contact = bridgeViewModel.getPhoneNumber().getValue();
                            }
                            contactInfo.setValue(contact);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
            } else {
                // No known patient yet: run the request, going back if it can't be started
                try {
                    loginViewModel.getUseCase().execute(androidx.lifecycle.ViewModelKt.getViewModelScope(loginViewModel),
                            loginViewModel.getParams(),
                            (MutableLiveData<Result<Pair<? extends Boolean, ? extends String>>>) (MutableLiveData) loginViewModel.getResultLiveData());
                } catch (Exception e) {
                    loginViewModel.getNavigationEvent().setValue(new Event<>(NavigationTarget.BACK));
                }
            }

            ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_login_code, container, false);
            OtpVerifyBinding otpBinding = (OtpVerifyBinding) inflated;
            this.binding = otpBinding;
            this.getViewModel().getNavigationEvent().observe(this.getViewLifecycleOwner(), new EventObserver<>(new Function1<NavigationTarget, Unit>() {
                @Override
                public Unit invoke(NavigationTarget it) {
                    try {
                        // 0: device validation, 1: main screen, 2: back
                        switch (it.ordinal()) {
                            case 0:
                                NavHostFragment.findNavController(LoginCodeFragment.this)
                                        .navigate(R.id.action_loginCodeFragment_to_deviceValidationFragment, null, null);
                                break;
                            case 1: {
                                Activity activity = LoginCodeFragment.this.requireActivity();
                                activity.startActivity(new Intent(activity, MainActivity.class));
                                activity.finish();
                                break;
                            }
                            case 2:
                                NavHostFragment.findNavController(LoginCodeFragment.this).navigateUp();
                                break;
                        }
                    } catch (Exception e) {
                        Logger.error(e);
                    }

                    return Unit.INSTANCE;
                }
            }));
            this.getViewModel().getReceiverStatus().observe(this.getViewLifecycleOwner(), new EventObserver<>(new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean value) {
                    this.invoke(value.booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(boolean it) {
                    if (it) {
                        LoginViewModel listeningViewModel = LoginCodeFragment.this.getViewModel();
                        FragmentActivity activity = LoginCodeFragment.this.requireActivity();
                        listeningViewModel.startListening(activity);
                    } else {
                        LoginViewModel listeningViewModel = LoginCodeFragment.this.getViewModel();
                        Context context = LoginCodeFragment.this.requireActivity();
                        listeningViewModel.stopListening(context);
                    }

                }
            }));
            OtpVerifyBinding currentBinding = this.binding;
            currentBinding.otpView.setOtpCompletionListener(new OnOtpCompletionListener() {
                @Override
                public final void onOtpCompleted(String it) {
                    LoginViewModel codeViewModel = LoginCodeFragment.this.getViewModel();
                    codeViewModel.onCodeEntered(it);
                }
            });
            ViewDataBinding rootBinding = this.binding;
            return rootBinding.getRoot();
        } else {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        OtpVerifyBinding otpBinding = this.binding;
        otpBinding.setViewModel(this.getViewModel());
        ViewDataBinding dataBinding = this.binding;
        dataBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_code;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "sign_in_screen";
    }

    @Override
    public LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel.getValue();
    }

    public void clearFindViewCache() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Inject
    public LoginCodeFragment(ViewModelFactory viewModelFactory, AnalyticsListener analyticsHelper) {
        super(analyticsHelper);
        this.viewModelFactory = viewModelFactory;
    }
}
