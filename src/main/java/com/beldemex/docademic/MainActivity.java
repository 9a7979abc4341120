package com.beldemex.docademic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.beldemex.docademic.domain.entities.EthWallet;
import com.google.gson.Gson;
import com.stripe.android.CustomerSession;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

import app.analytics.BaseActivity;
import app.domain.core.EventObserver;
import app.domain.core.Result;
import app.factory.recommendation.RecommendationBridgeViewModel;
import app.main.ui.features.payments.PaymentMethodViewModel;
import app.network.interceptor.InterceptorProvider;
import app.payment.DefaultPaymentMethodsRepository;
import app.preferences.PreferenceStorage;
import app.presentation.AssistBridgeViewModel;
import app.presentation.DrawerViewModel;
import app.presentation.PatientBridgeViewModel;
import app.presentation.WalletViewModel;
import app.ui.AssistStateNavigator;
import app.ui.AssistStateObserver;
import app.ui.DrawerItemSelectedListener;
import app.ui.FlagChangeHandler;
import app.ui.MenuDestinationHandler;
import app.ui.ScreenStateObserver;
import app.ui.SnackbarMessageHandler;
import app.ui.WalletLogObserver;
import app.ui.binding2.MainDrawerBinding;
import app.ui.binding2.MainDrawerBindingImpl;
import app.util.NetworkUtils;
import app.viewmodel.factory.ViewModelFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import logging.Logger;

/**
 * The signed-in patient's screens: a drawer menu beside the main navigation graph. The activity
 * follows the stored assist (moving between home, queue, ready and rate, and keeping the
 * background sync scheduled while an assist is open), handles the menu picks, the wallet export
 * (request 103) and the logout, and shows the messages of its shared view models.
 *
 * Intent extras: "should_update_token" with "token" installs that token before anything is asked
 * of the backend; "show_recommendation" with "recommendationId" opens that recommendation.
 */
public final class MainActivity extends BaseActivity {
    /** Request code under which the document for the wallet export comes back. */
    public static final int REQUEST_EXPORT_WALLET = 103;

    @Inject
    public ViewModelFactory viewModelFactory;
    @Inject
    public InterceptorProvider interceptorProvider;
    @Inject
    public PreferenceStorage cacheManager;
    @Inject
    public DefaultPaymentMethodsRepository paymentMethodsRepository;

    public MainDrawerBinding binding;

    public final Lazy<PaymentMethodViewModel> paymentMethodViewModel =
            LazyKt.lazy(() -> viewModel(PaymentMethodViewModel.class));

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getBoolean("should_update_token")) {
            String token = extras.getString("token");
            if (token != null) {
                NetworkUtils.updateAuthToken(interceptorProvider, token);
            }
        }
        // Stripe's screens ask the customer's ephemeral key of the app's repository.
        CustomerSession.initCustomerSession(this, paymentMethodsRepository);
        // The content view is already set; the app's binding mapper cannot look a layout up by its
        // root tag (getLayoutId(tag) answers 0), so the drawer binding is made on the root directly.
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        binding = new MainDrawerBindingImpl(DataBindingUtil.getDefaultComponent(), root);

        PatientBridgeViewModel patientViewModel = getPatientViewModel();
        AssistBridgeViewModel assistViewModel = getAssistBridgeViewModel();
        WalletViewModel walletViewModel = getWalletViewModel();
        DrawerViewModel drawerViewModel = viewModel(DrawerViewModel.class);
        drawerViewModel.setPatientBridgeViewModel(patientViewModel);
        drawerViewModel.mtcBridgeViewModel = walletViewModel;
        drawerViewModel.recommendationBridgeViewModel = viewModel(RecommendationBridgeViewModel.class);
        binding.setViewModel(drawerViewModel);
        binding.setLifecycleOwner(this);
        binding.navigationView.setNavigationItemSelectedListener(new DrawerItemSelectedListener(this));

        assistViewModel.assist.observe(this, new AssistStateObserver<>(this));
        assistViewModel.assistStatusEvent.observe(this, new EventObserver<>(new AssistStateNavigator(this)));
        drawerViewModel.menuNavigation.observe(this, new EventObserver<>(new MenuDestinationHandler(this)));
        walletViewModel._createWalletFileEvent.observe(this, new EventObserver<>(new FlagChangeHandler(this)));
        walletViewModel._wallet.observe(this, WalletLogObserver.instance);
        paymentMethodViewModel.getValue().openPaymentMethodsEvent.observe(this, new EventObserver<>(open -> {
            openPaymentMethods();
            return Unit.INSTANCE;
        }));
        patientViewModel.logoutCallback.observe(this, new ScreenStateObserver<>(this));
        patientViewModel.logoutCallback.observe(this, result -> {
            if (result instanceof Result.Loading) {
                showProgress();
            } else if (result instanceof Result.Success) {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
        SnackbarMessageHandler snackbar = new SnackbarMessageHandler(this);
        patientViewModel.snackbarMessage.observe(this, new EventObserver<>(snackbar));
        assistViewModel.snackbarMessage.observe(this, new EventObserver<>(snackbar));
        walletViewModel.snackbarMessage.observe(this, new EventObserver<>(snackbar));

        if (savedInstanceState == null && cacheManager.getShouldShowPromoScreen()) {
            // The Prime promotion shows once after a sign-in; the logout sets the flag again.
            cacheManager.setShouldShowPromoScreen(false);
            ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer))
                    .getNavController().navigate(R.id.primePromotionalFragment);
        }
        if (savedInstanceState == null && extras != null && extras.getBoolean("show_recommendation")) {
            String recommendationId = extras.getString("recommendationId");
            if (recommendationId != null) {
                Bundle args = new Bundle();
                args.putString("recommendationId", recommendationId);
                // The nav host's view does not exist yet: its controller is taken from the fragment.
                NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
                host.getNavController().navigate(R.id.recommendationDetailFragment, args, null);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EXPORT_WALLET && resultCode == RESULT_OK && data != null
                && data.getData() != null) {
            exportWallet(data.getData());
        }
    }

    public final PatientBridgeViewModel getPatientViewModel() {
        return viewModel(PatientBridgeViewModel.class);
    }

    public final AssistBridgeViewModel getAssistBridgeViewModel() {
        return viewModel(AssistBridgeViewModel.class);
    }

    public final WalletViewModel getWalletViewModel() {
        return viewModel(WalletViewModel.class);
    }

    /** Closes the drawer menu, with or without its animation. */
    public final void closeDrawer(boolean animate) {
        binding.drawerLayout.closeDrawer(GravityCompat.START, animate);
    }

    public static void hideProgress(MainActivity activity) {
        activity.findViewById(R.id.mainProgress).setVisibility(View.GONE);
    }

    private void showProgress() {
        findViewById(R.id.mainProgress).setVisibility(View.VISIBLE);
    }

    /** The payment methods open from the home screen. */
    private void openPaymentMethods() {
        NavController navController = navController();
        NavDestination current = navController.getCurrentDestination();
        if (current != null && current.getId() == R.id.homeFragment) {
            navController.navigate(R.id.action_homeFragment_to_payment, null, null);
        }
    }

    /** Writes the wallet into the document the patient created for it. */
    private void exportWallet(Uri document) {
        EthWallet wallet = getWalletViewModel()._wallet.getValue();
        if (wallet == null) {
            return;
        }
        try (OutputStream out = getContentResolver().openOutputStream(document)) {
            if (out != null) {
                out.write(new Gson().toJson(wallet).getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            Logger.error(e);
        }
    }

    private NavController navController() {
        return Navigation.findNavController(this, R.id.fragmentContainer);
    }

    private <T extends androidx.lifecycle.ViewModel> T viewModel(Class<T> cls) {
        return new ViewModelProvider(this, viewModelFactory).get(cls);
    }
}
