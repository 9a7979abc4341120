/*
 * Runs the partner login screen. It takes the login bridge view model shared across the activity,
 * seeds the screen's own input view model from it, and shows the chosen partner's logo as the
 * input field's trailing icon. onCreateView wires this shared state, registers observers tied to
 * the view lifecycle and inflates the binding. onViewCreated then attaches the input view model to
 * that binding, so it depends on onCreateView having run first. A keyboard send action calls
 * submit, and each login step the view model emits is turned into a navigation action.
 */
package com.beldemex.docademic.ui.login;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsListener;
import app.domain.core.EventObserver;
import app.login.InputViewModel;
import app.login.LoginStep;
import app.login.PartnersLoginViewModel;
import app.login.ProfileViewModel;
import app.ui.base.BaseFragment;
import app.ui.binding2.TextInputFormBinding;
import app.viewmodel.factory.ViewModelFactory;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Partner;

import app.util.Preconditions;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import androidx.navigation.fragment.NavHostFragment;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.LazyKt;

public final class PartnersFragment extends BaseFragment {
    /**
     * Holds the screen's InputViewModel; the ViewModelInitializer below builds it the first time
     * getValue is called.
     */
    public final Lazy viewModel;
    public final ViewModelFactory viewModelFactory;
    /**
     * Assigned in onCreateView; every later read checks it and throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    public ProfileViewModel loginBridgeViewModel;
    /**
     * Inflated in onCreateView and read by the partner observer and onViewCreated, each of which
     * throws if it is still unset.
     */
    public TextInputFormBinding binding;

    @Inject
    public PartnersFragment(AnalyticsListener analyticsHelper, ViewModelFactory viewModelFactory) {
        super(analyticsHelper);
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        this.viewModelFactory = viewModelFactory;
        // Resolves the screen's view model from the fragment's own store on first access.
        final class ViewModelInitializer extends Lambda implements Function0 {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                PartnersFragment fragment = PartnersFragment.this;
                ViewModelFactory viewModelFactory2 = fragment.viewModelFactory;
                ViewModelStore viewModelStore = fragment.getViewModelStore();
                String canonicalName = InputViewModel.class.getCanonicalName();
                if (canonicalName != null) {
                    // Building the key the same way ViewModelProvider.get(Class) does means any
                    // other lookup of InputViewModel on this fragment's store gets this same
                    // instance.
                    String key = Preconditions.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                    return (InputViewModel) new ViewModelProvider(viewModelStore, viewModelFactory2).get(key, InputViewModel.class);
                }
                // Reached only when getCanonicalName returns null, which is the case for local and
                // anonymous classes.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        }
        // No view model is created here; the store is first touched when getViewModel is called.
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    public void clearFindViewByIdCache() {
    }

    @Override
    public String getAnalyticsScreenName() {
        return "partners_login_screen";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_partners;
    }

    @Override
    public InputViewModel getViewModel() {
        // The first call runs the initializer and caches its result, so later calls return the
        // same instance.
        return (InputViewModel) this.viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewModelProvider.Factory factory = this.viewModelFactory;
        // The activity's store is used so this fragment and any other fragment in the activity
        // share one ProfileViewModel.
        ViewModelStore viewModelStore = requireActivity().getViewModelStore();
        String canonicalName = ProfileViewModel.class.getCanonicalName();
        if (canonicalName != null) {
            // The bridge view model is shared through the activity's store.
            String key = Preconditions.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            ViewModel viewModel = new ViewModelProvider(viewModelStore, factory).get(key, ProfileViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requir…ider).get(VM::class.java)");
            ProfileViewModel profileViewModel = (ProfileViewModel) viewModel;
            this.loginBridgeViewModel = profileViewModel;
            InputViewModel viewModel2 = getViewModel();
            ProfileViewModel profileViewModel2 = this.loginBridgeViewModel;
            if (profileViewModel2 != null) {
                Objects.requireNonNull(viewModel2);
                Intrinsics.checkNotNullParameter(profileViewModel2, "bridgeViewModel");
                // The bridge is handed to the input view model before the code field is seeded,
                // because the phone check below reads it back from there.
                viewModel2.profileViewModel = profileViewModel2;
                // The code field first takes the bridge's email and is then overwritten by the
                // phone when a phone is present; with no phone, the email value stays.
                viewModel2.partnersViewModel.code.setValue(profileViewModel2.email.getValue());
                MutableLiveData code = viewModel2.partnersViewModel.code;
                ProfileViewModel profileViewModel3 = viewModel2.profileViewModel;
                if (profileViewModel3 != null) {
                    if (profileViewModel3.phone.getValue() != null) code.setValue(profileViewModel3.phone.getValue());
                    ProfileViewModel profileViewModel4 = this.loginBridgeViewModel;
                    if (profileViewModel4 != null) {
                        // Each partner chosen on the bridge is copied into the partners view
                        // model, and its image is loaded into the input field's trailing icon.
                        profileViewModel4.selectedPartner.observe(getViewLifecycleOwner(), new Observer() {
                            @Override
                            public void onChanged(Object value) {
                                Partner partner = (Partner) value;
                                // A null partner is ignored, so the icon and selection keep their
                                // previous values.
                                if (partner != null) {
                                    PartnersLoginViewModel partnersViewModel = PartnersFragment.this.getViewModel().partnersViewModel;
                                    Objects.requireNonNull(partnersViewModel);
                                    Intrinsics.checkNotNullParameter(partner, "partner");
                                    partnersViewModel.selectedPartner.setValue(partner);
                                    RequestCreator load = Picasso.get().load(partner.getImageUrl());
                                    Context requireContext = PartnersFragment.this.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                    Intrinsics.checkNotNullParameter(requireContext, "context");
                                    Resources resources = requireContext.getResources();
                                    Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
                                    // 150dp wide, height kept proportional.
                                    load.resize((int) ((150 * resources.getDisplayMetrics().density) + 0.5f), 0);
                                    // Scales the image to fit inside the requested size without
                                    // cropping it.
                                    load.centerInside();
                                    TextInputFormBinding textInputFormBinding = PartnersFragment.this.binding;
                                    if (textInputFormBinding != null) {
                                        load.into(textInputFormBinding.trailingIcon, null);
                                        return;
                                    }
                                    // Loading needs the inflated binding; if it is missing, the
                                    // observer throws instead of dropping the image.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        });
                        // Navigates according to the login step emitted by the view model.
                        final class LoginStepHandler extends Lambda implements Function1 {
                            LoginStepHandler() {
                                super(1);
                            }

                            @Override
                            public Object invoke(Object value) {
                                LoginStep step = (LoginStep) value;
                                Intrinsics.checkNotNullParameter(step, "it");
                                // Steps are matched by their position in LoginStep: 0 opens the
                                // login code screen, 1 opens sign-up, and 2 pops back up the
                                // navigation stack.
                                int ordinal = step.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            // Any ordinal above 2 has no navigation and fails
                                            // loudly.
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        NavHostFragment.findNavController(PartnersFragment.this).navigateUp();
                                    } else {
                                        NavHostFragment.findNavController(PartnersFragment.this)
                                                .navigate(R.id.action_partnersFragment_to_signUpFragment, null, null);
                                    }
                                } else {
                                    NavHostFragment.findNavController(PartnersFragment.this)
                                            .navigate(R.id.action_partnersFragment_to_loginCodeFragment, null, null);
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        // The step handler is wrapped in EventObserver and observed with the view
                        // lifecycle, so it stops receiving steps once the view is destroyed.
                        getViewModel().loginStep.observe(getViewLifecycleOwner(), new EventObserver<>(new LoginStepHandler()));
                        // attachToParent is false because the fragment framework adds the returned
                        // root to the container itself.
                        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_partners, viewGroup, false);
                        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil\n        …      false\n            )");
                        TextInputFormBinding textInputFormBinding = (TextInputFormBinding) inflate;
                        this.binding = textInputFormBinding;
                        textInputFormBinding.inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                            @Override
                            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                                // Action id 4 is EditorInfo.IME_ACTION_SEND. Other actions return
                                // false so the keyboard's default handling still applies.
                                if (i != 4) {
                                    return false;
                                }
                                // Returning true after submit marks the send action as consumed.
                                PartnersFragment.this.getViewModel().submit();
                                return true;
                            }
                        });
                        TextInputFormBinding textInputFormBinding2 = this.binding;
                        if (textInputFormBinding2 != null) {
                            return textInputFormBinding2.getRoot();
                        }
                        // Unreachable after the assignment above unless binding is cleared in
                        // between; it throws rather than returning a null view.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("loginBridgeViewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loginBridgeViewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("loginBridgeViewModel");
            throw null;
        }
        // Reached only if ProfileViewModel has no canonical name; no view is created in that case.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextInputFormBinding textInputFormBinding = this.binding;
        if (textInputFormBinding != null) {
            // Layout expressions in the binding read from the input view model, so it must be set
            // before any of them are evaluated.
            textInputFormBinding.setInputViewModel(getViewModel());
            ViewDataBinding viewDataBinding = this.binding;
            if (viewDataBinding != null) {
                // Without a lifecycle owner, LiveData-backed expressions in the layout would not
                // refresh when their values change.
                viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
                // The base class's onViewCreated runs only after the binding is fully wired.
                super.onViewCreated(view, bundle);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
