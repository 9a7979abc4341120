/*
 * Pays for a medication order by card. onCreateView attaches the activity-scoped
 * MedicationBridgeViewModel2, fills the item list from orderIntent, and places an order. It reacts
 * to two event streams: paymentActions starts the Stripe confirmation, shows the success check or
 * hides the progress bar, and checkoutResult picks the next destination. Stripe's answer comes
 * back through onActivityResult into the view model's paymentResultCallback. Only onCreateView
 * sets the binding that confirmPayment and showPaid use.
 */
package com.beldemex.docademic.ui.meds;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import app.analytics.AnalyticsListener;
import app.domain.core.EventObserver;
import app.ui.base.BaseFragment;
import app.ui.binding2.FragmentCheckoutBinding;
import app.ui.medication.CheckoutImageTarget;
import app.ui.medication.CheckoutViewModel;
import app.ui.medication.MedicationBridgeViewModel2;
import app.ui.medication.MedicationCheckoutAdapter;
import app.util.StringResolver;
import app.viewmodel.factory.ViewModelFactory;

import com.beldemex.docademic.R;
import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * The medication checkout: the order's summary, the card it is paid with and the terms. The
 * payment is confirmed through Stripe; once it is, a check shows and the screen goes on to the
 * order.
 */
public final class MedicationCheckoutFragment extends BaseFragment {
    public final ViewModelFactory viewModelFactory;
    public final StringResolver stringResolver;
    /**
     * Used both to start the confirmation and to read its result in onActivityResult.
     */
    public final Stripe stripe;
    /**
     * Set in onCreateView and used by the observers and the payment helpers below.
     */
    public FragmentCheckoutBinding binding;
    private CheckoutViewModel viewModel;

    @Inject
    public MedicationCheckoutFragment(AnalyticsListener analyticsHelper, ViewModelFactory viewModelFactory,
            StringResolver stringResolver, Stripe stripe) {
        super(analyticsHelper);
        this.viewModelFactory = viewModelFactory;
        this.stringResolver = stringResolver;
        this.stripe = stripe;
    }

    @Override
    public CheckoutViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(CheckoutViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_medication_checkout;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "meds_checkout_screen";
    }

    /** Payment confirmations come back here and go on to the view model. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on. Stripe's onPaymentResult checks requestCode itself
        // and returns false when the result is not a payment result.
        stripe.onPaymentResult(requestCode, data, getViewModel().paymentResultCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        CheckoutViewModel viewModel = getViewModel();
        // The activity scope shares the medication state with the activity's other fragments.
        viewModel.medicationBridge = new ViewModelProvider(requireActivity(), viewModelFactory).get(MedicationBridgeViewModel2.class);

        MedicationCheckoutAdapter adapter = new MedicationCheckoutAdapter();
        binding.itemsList.setAdapter(adapter);
        // When the order or its checkout is null, the list stays as it was.
        viewModel.orderIntent.observe(getViewLifecycleOwner(), order -> {
            if (order != null && order.getCheckout() != null) {
                // The currency is set before the list is submitted, so rows are drawn with the
                // matching label.
                adapter.setCurrencyLabel(order.getCheckout().getCurrency());
                adapter.submitList(order.getCheckout().getProducts());
            }
        });
        // Observed so that the payment intent follows its request; the confirmation reads it.
        viewModel.paymentIntent.observe(getViewLifecycleOwner(), paymentIntent -> { });

        // Any other action, such as the LOADING set in confirmPayment, is ignored here.
        viewModel.paymentActions.observe(getViewLifecycleOwner(), new EventObserver<>(action -> {
            if (action == CheckoutViewModel.PaymentAction.ATTEMPT_CONFIRM_PAYMENT) {
                confirmPayment();
            } else if (action == CheckoutViewModel.PaymentAction.PAYMENT_CONFIRMED) {
                showPaid();
            } else if (action == CheckoutViewModel.PaymentAction.PAYMENT_FAILED) {
                // A failed payment only hides the progress bar; the screen stays where it is.
                binding.saveProgressBar.setVisibility(View.GONE);
            }
            return Unit.INSTANCE;
        }));
        viewModel.checkoutResult.observe(getViewLifecycleOwner(), new EventObserver<>(action -> {
            NavController navController = NavHostFragment.findNavController(this);
            // Any action other than these two goes back one screen.
            if (action == CheckoutViewModel.CheckoutAction.NEW_PAYMENT_METHOD) {
                navController.navigate(R.id.action_medicationCheckoutFragment_to_paymentMethodFragment);
            } else if (action == CheckoutViewModel.CheckoutAction.PAYMENT_SUCCESS) {
                navController.navigate(R.id.action_medicationCheckoutFragment_to_medicationOrderFragment);
            } else {
                navController.navigateUp();
            }
            return Unit.INSTANCE;
        }));
        // A new order each time the screen is shown, so a card added meanwhile is the one used.
        viewModel.placeOrder();
        return binding.getRoot();
    }

    /** Confirms the payment intent with the order's card through Stripe. */
    private void confirmPayment() {
        CheckoutViewModel viewModel = getViewModel();
        PaymentIntent paymentIntent = viewModel.paymentIntent.getValue();
        PaymentMethod paymentMethod = viewModel.paymentMethod.getValue();
        // Without an intent, a card, or the intent's client secret there is nothing to confirm, so
        // the method returns and no progress is shown.
        if (paymentIntent == null || paymentMethod == null || paymentIntent.getClientSecret() == null) {
            return;
        }
        viewModel.paymentActions.setValue(new app.domain.core.Event<>(CheckoutViewModel.PaymentAction.LOADING));
        binding.saveProgressBar.setVisibility(View.VISIBLE);
        // Passing this fragment as the host makes Stripe deliver any authentication result to this
        // fragment's onActivityResult.
        stripe.confirmPayment(this, ConfirmPaymentIntentParams.createWithPaymentMethodId(paymentMethod.id, paymentIntent.getClientSecret()));
    }

    /** Shows the check; when its animation ends the view model reports the success. */
    private void showPaid() {
        binding.saveProgressBar.setVisibility(View.GONE);
        binding.closeIcon.setVisibility(View.VISIBLE);
        Drawable check = binding.closeIcon.getDrawable();
        // The target is given this fragment, so its onAnimationEnd can act through it.
        CheckoutImageTarget whenShown = new CheckoutImageTarget(this);
        // An animated drawable plays the check and calls back when it ends. A plain drawable calls
        // onAnimationEnd at once, so the success still follows.
        if (check instanceof Animatable) {
            // The static compat method registers the callback on both platform and compat animated
            // vector drawables.
            AnimatedVectorDrawableCompat.registerAnimationCallback(check, whenShown);
            ((Animatable) check).start();
        } else {
            whenShown.onAnimationEnd(check);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The layout variable viewModel is the same instance that the observers above use.
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        super.onViewCreated(view, savedInstanceState);
    }
}
