/*
 * Runs the login screen. It shares login state with the other login screens through the
 * activity-scoped ProfileViewModel and CountrySearchViewModel, and navigates from a nullable
 * LoginDestination LiveData in LoginViewModel2. A destination is acted on only while the login
 * destination is current; otherwise it stays stored. A destination-changed listener sets the
 * stored value again when the login screen becomes current, so the observer runs once more. That
 * listener lives until the view lifecycle's ON_DESTROY. onViewCreated opens the terms dialog when
 * the view model asks for it, which is the usual way a destination ends up waiting.
 */
package com.beldemex.docademic.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.beldemex.docademic.R;

import javax.inject.Inject;

import app.analytics.AnalyticsListener;
import app.login.LoginDestination;
import app.login.LoginViewModel2;
import app.login.ProfileViewModel;
import app.ui.base.BaseFragment;
import app.ui.binding2.LoginBinding;
import app.ui.countries.CountrySearchViewModel;
import app.viewmodel.factory.ViewModelFactory;

/**
 * The login screen: a phone number or an e-mail, then on to the code, sign-up or partner screens.
 * The terms are shown first while they have not been accepted.
 */
public final class LoginFragment extends BaseFragment {
    public final ViewModelFactory viewModelFactory;
    /**
     * Public; set in onCreateView from the activity-scoped provider.
     */
    public ProfileViewModel loginBridgeViewModel;
    public LoginBinding binding;
    private LoginViewModel2 viewModel;

    @Inject
    public LoginFragment(AnalyticsListener analyticsHelper, ViewModelFactory viewModelFactory) {
        super(analyticsHelper);
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public LoginViewModel2 getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel2.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_v2;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "login_screen";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The login data and the selected country are shared with the other login screens.
        ViewModelProvider activityProvider = new ViewModelProvider(requireActivity(), viewModelFactory);
        loginBridgeViewModel = activityProvider.get(ProfileViewModel.class);
        // The country view model comes from the same activity provider and is stored on the
        // profile view model.
        loginBridgeViewModel.countriesViewModel = activityProvider.get(CountrySearchViewModel.class);
        final LoginViewModel2 loginViewModel = getViewModel();
        loginViewModel.setProfileViewModel(loginBridgeViewModel);
        loginViewModel.handlePendingLink();
        loginViewModel.destination.observe(getViewLifecycleOwner(), new Observer<LoginDestination>() {
            @Override
            public void onChanged(LoginDestination destination) {
                // Null means nothing is pending; it is also the value stored right before each
                // navigation.
                if (destination == null) {
                    return;
                }
                NavController navController = NavHostFragment.findNavController(LoginFragment.this);
                // Over the terms dialog it waits until the login screen is current again.
                if (navController.getCurrentDestination() == null || navController.getCurrentDestination().getId() != R.id.loginFragment) {
                    return;
                }
                // Cleared first, so coming back to this screen does not open the same one again.
                loginViewModel.destination.setValue(null);
                // Any other destination value is cleared above and leads nowhere.
                switch (destination) {
                    case PARTNERS:
                        navController.navigate(R.id.action_loginFragment_to_partnersListFragment);
                        break;
                    case SIGN_UP:
                        navController.navigate(R.id.action_loginFragment_to_signUpFragment);
                        break;
                    case LOGIN_CODE:
                        navController.navigate(R.id.action_loginFragment_to_loginCodeFragment);
                        break;
                    case PARTNERS_LOGIN:
                        navController.navigate(R.id.action_loginFragment_to_partnersFragment);
                        break;
                }
            }
        });
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_v2, container, false);
        // Tapping the message stores PARTNERS, which the observer above turns into navigation to
        // the partners list.
        binding.getRoot().findViewById(R.id.tvMessage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginViewModel.destination.setValue(LoginDestination.PARTNERS);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setLoginViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        super.onViewCreated(view, savedInstanceState);
        // Taken once here and captured by both the listener and the cleanup observer below.
        final NavController navController = NavHostFragment.findNavController(this);
        // NavController calls this listener immediately on registration with the current
        // destination, and again on every change. Setting the current value again, even null,
        // makes LiveData deliver it anew, so a destination stored while the terms dialog was open
        // is handled once the login screen is back.
        final NavController.OnDestinationChangedListener pending = (controller, current, arguments) -> {
            if (current.getId() == R.id.loginFragment) {
                getViewModel().destination.setValue(getViewModel().destination.getValue());
            }
        };
        navController.addOnDestinationChangedListener(pending);
        // The listener captures this fragment and its view model. Removing it at the view's
        // ON_DESTROY keeps a recreated view from leaving an old listener on the NavController.
        getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                navController.removeOnDestinationChangedListener(pending);
            }
        });
        // This comes after the listener is registered, so any destination set while the dialog is
        // open waits until the login screen is current again.
        if (getViewModel().shouldShowTerms()) {
            NavHostFragment.findNavController(this).navigate(R.id.action_loginFragment_to_termsAndConditionsDialog);
        }
    }
}
