package com.beldemex.docademic.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.beldemex.docademic.domain.entities.Country;
import com.beldemex.docademic.domain.entities.LoginMethod;
import com.beldemex.docademic.ui.commons.customViews.DatePicker;
import com.beldemex.docademic.ui.commons.customViews.PhonePicker;

import app.analytics.AnalyticsListener;
import app.ui.binding2.PatientFormBinding;
import app.viewmodel.factory.ViewModelFactory;
import app.ui.base.BaseFragment;
import app.login.Gender;
import app.login.PatientViewModel;
import app.login.ProfileViewModel;
import app.login.LoginMode;
import app.domain.core.EventObserver;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import org.threeten.bp.ZonedDateTime;

@Metadata(d1 = "\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0019\b\u0007\u0012\u0006\u0010,\u001a\u00020+\u0012\u0006\u0010\u001e\u001a\u00020\u001b\u00a2\u0006\u0004\b-\u0010.J\u000f\u0010\u0003\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0005H\u0014\u00a2\u0006\u0004\b\u0006\u0010\u0007J-\u0010\u000f\u001a\u0004\u0018\u00010\u000e2\u0006\u0010\t\u001a\u00020\b2\b\u0010\u000b\u001a\u0004\u0018\u00010\n2\b\u0010\r\u001a\u0004\u0018\u00010\fH\u0016\u00a2\u0006\u0004\b\u000f\u0010\u0010J!\u0010\u0013\u001a\u00020\u00122\u0006\u0010\u0011\u001a\u00020\u000e2\b\u0010\r\u001a\u0004\u0018\u00010\fH\u0016\u00a2\u0006\u0004\b\u0013\u0010\u0014R\u001d\u0010\u001a\u001a\u00020\u00158T@\u0014X\u0094\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0016\u0010\u0017\u001a\u0004\b\u0018\u0010\u0019R\u0016\u0010\u001e\u001a\u00020\u001b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001c\u0010\u001dR\"\u0010&\u001a\u00020\u001f8\u0006@\u0006X\u0086.\u00a2\u0006\u0012\n\u0004\b \u0010!\u001a\u0004\b\"\u0010#\"\u0004\b$\u0010%R\u0016\u0010*\u001a\u00020'8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b(\u0010)\u00a8\u0006/", d2 = {"Lcom/beldemex/docademic/ui/login/SignUpFragment;",
        "Le/a/a/a/h/c;", "", "i", "()I", "", "j", "()Ljava/lang/String;", "Landroid/view/LayoutInflater;", "inflater",
        "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;",
        "onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;",
        "view", "Lj/p;", "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "Le/a/a/a/d/g0;", "a", "Lj/f;",
        "k", "()Le/a/a/a/d/g0;", "viewModel", "Le/a/a/p/d/b/a;", "d", "Le/a/a/p/d/b/a;", "viewModelFactory",
        "Le/a/a/o/s2;", "b", "Le/a/a/o/s2;", "getBinding", "()Le/a/a/o/s2;", "setBinding", "(Le/a/a/o/s2;)V", "binding",
        "Le/a/a/a/d/h;", "c", "Le/a/a/a/d/h;", "loginBridgeViewModel", "Le/a/a/l/a;", "analyticsHelper", "<init>",
        "(Le/a/a/l/a;Le/a/a/p/d/b/a;)V", "app_release"}, mv = {1, 4, 1})
public final class SignUpFragment extends BaseFragment {
    public PatientFormBinding binding;
    public ProfileViewModel loginBridgeViewModel;
    public final ViewModelFactory viewModelFactory;
    public final Lazy viewModelLazy;

    @Inject
    public SignUpFragment(AnalyticsListener analyticsHelper, ViewModelFactory viewModelFactory) {
        super(analyticsHelper);
        this.viewModelFactory = viewModelFactory;
        viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(getViewModelStore(), this.viewModelFactory)
                .get(PatientViewModel.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // the bridge view model is shared with the other login screens through the activity
        loginBridgeViewModel = new ViewModelProvider(requireActivity().getViewModelStore(), viewModelFactory)
                .get(ProfileViewModel.class);
        PatientViewModel viewModel = getViewModel();
        ProfileViewModel bridgeViewModel = loginBridgeViewModel;
        if (bridgeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginBridgeViewModel");
            throw null;
        }
        viewModel.bridgeViewModel = bridgeViewModel;
        viewModel.loginFlow.setValue(bridgeViewModel.isVerified.getValue());
        PatientViewModel signUpViewModel = getViewModel();
        ProfileViewModel partnerSource = signUpViewModel.bridgeViewModel;
        if (partnerSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginBridgeViewModel");
            throw null;
        }
        signUpViewModel.isPartner.setValue(partnerSource.isPartner.getValue());
        ProfileViewModel credentialsSource = signUpViewModel.bridgeViewModel;
        if (credentialsSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginBridgeViewModel");
            throw null;
        }
        // prefill the credential entered on the login screen
        LoginMethod method = credentialsSource.loginMethod.getValue();
        if (method != null) {
            int ordinal = method.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    signUpViewModel.signUpForm.phone.setValue(credentialsSource.phone.getValue());
                    if ((LoginMethod) signUpViewModel.signUpForm.loginMethod.getValue() == LoginMethod.WITH_EMAIL) {
                        signUpViewModel.switchLoginMethod();
                    }
                }
            } else {
                signUpViewModel.signUpForm.email.setValue(credentialsSource.email.getValue());
                if ((LoginMethod) signUpViewModel.signUpForm.loginMethod.getValue() == LoginMethod.WITH_PHONE) {
                    signUpViewModel.switchLoginMethod();
                }
            }
        }
        ProfileViewModel countrySource = loginBridgeViewModel;
        if (countrySource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginBridgeViewModel");
            throw null;
        }
        countrySource.getSelectedCountry().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                Country country = (Country) value;
                if (country != null) {
                    PatientViewModel patientViewModel = SignUpFragment.this.getViewModel();
                    patientViewModel.signUpForm.country.setValue(country);
                }
            }
        });
        getViewModel().navigation.observe(getViewLifecycleOwner(), new EventObserver<>((LoginMode event) -> {
            int ordinal = event.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // go back
                    androidx.navigation.fragment.NavHostFragment.findNavController(SignUpFragment.this).navigateUp();
                }
            } else {
                androidx.navigation.fragment.NavHostFragment.findNavController(SignUpFragment.this)
                        .navigate(com.beldemex.docademic.R.id.action_signUpFragment_to_loginCodeFragment, null, null);
            }
            return Unit.INSTANCE;
        }));
        ViewDataBinding inflated = androidx.databinding.DataBindingUtil.inflate(inflater, com.beldemex.docademic.R.layout.fragment_sign_up, container, false);
        (binding = (PatientFormBinding) inflated).phonePicker.setOnCountryPickerClickListener(new PhonePicker.OnCountryPickerClickListener() {
            @Override
            public void onCountryPickerClick() {
                androidx.navigation.fragment.NavHostFragment.findNavController(SignUpFragment.this)
                        .navigate(com.beldemex.docademic.R.id.action_signUpFragment_to_countriesFragment, null, null);
            }
        });
        PatientFormBinding genderBinding = binding;
        if (genderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        genderBinding.genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                PatientViewModel patientViewModel = SignUpFragment.this.getViewModel();
                int indexOfChild;
                if (group != null) {
                    indexOfChild = group.indexOfChild(group.findViewById(checkedId));
                } else {
                    indexOfChild = -1;
                }
                patientViewModel.signUpForm.gender.setValue(indexOfChild != 0 ? indexOfChild != 1 ? Gender.NONE : Gender.FEMALE : Gender.MALE);
            }
        });
        PatientFormBinding dateBinding = binding;
        if (dateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dateBinding.birthDatePicker.setOnDateSetListener(new DatePicker.OnDateSetListener() {
            @Override
            public void onDateSet(ZonedDateTime dateTime) {
                PatientViewModel patientViewModel = SignUpFragment.this.getViewModel();
                patientViewModel.signUpForm.birthday.setValue(dateTime);
            }
        });
        ViewDataBinding rootBinding = binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return rootBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PatientFormBinding viewModelBinding = binding;
        if (viewModelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewModelBinding.setViewModel(getViewModel());
        ViewDataBinding ownerBinding = binding;
        if (ownerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ownerBinding.setLifecycleOwner(getViewLifecycleOwner());
        super.onViewCreated(view, savedInstanceState);
    }

    public void clearViewCache() {}

    @Override
    public int getLayoutId() {
        return com.beldemex.docademic.R.layout.fragment_sign_up;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "sign_up_screen";
    }

    @Override
    public PatientViewModel getViewModel() {
        return (PatientViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
