/*
 * Runs checkout for a prime product. The activity-scoped PaymentMethodViewModel2 supplies the
 * chosen payment method and the activity-scoped PrimeBenefitsViewModel supplies the product. Both
 * are copied into the fragment-scoped CheckoutViewModel. onCreateView builds the binding and
 * registers every observer, so it must run before onViewCreated binds the view models to the
 * layout. Payment-state events set which views are visible, and PROCESSING starts a Stripe
 * confirmation whose result comes back through onActivityResult. Navigation events pop back, open
 * the new-payment-method dialog or go to the success screen.
 */
package com.beldemex.docademic.ui.prime

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.analytics.AnalyticsListener
import app.domain.core.Event
import app.domain.core.EventObserver
import app.factory.prime.CheckoutPaymentCallback
import app.factory.prime.CheckoutViewModel
import app.factory.prime.PrimeBenefitsViewModel
import app.ui.base.BaseFragment
import app.ui.binding2.ServiceBaseBinding
import app.ui.payments.PaymentMethodViewModel2
import app.util.StringResolver
import app.viewmodel.factory.ViewModelFactory
import com.beldemex.docademic.R
import com.beldemex.docademic.domain.entities.PrimeProduct
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentMethod
import javax.inject.Inject

/**
 * Fragment that provides the checkout for a prime product using the Stripe API.
 * It requires the [CheckoutViewModel] and [PaymentMethodViewModel2] viewModels
 */
class CheckoutFragment @Inject constructor(
    analyticsHelper: AnalyticsListener,
    private val stringResolver: StringResolver,
    private val viewModelFactory: ViewModelFactory,
    private val stripe:Stripe
) : BaseFragment(analyticsHelper){

    /**
     * Scoped to the activity, so a payment method picked on another screen of the same activity is
     * seen here; lazy because requireActivity only works once the fragment is attached.
     */
    private val paymentSessionViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(PaymentMethodViewModel2::class.java)
    }

    /**
     * Scoped to this fragment, so checkout state lives only as long as the fragment does.
     */
    override val viewModel: CheckoutViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CheckoutViewModel::class.java)
    }

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ServiceBaseBinding
    /**
     * Activity-scoped source of the product being bought, resolved in onCreateView.
     */
    private lateinit var productBridgeViewModel: PrimeBenefitsViewModel

    override val statusBarColorInt: Int
        get() = R.color.colorAccent

    override val layoutId: Int get() = R.layout.fragment_checkout

    override val analyticsScreenName: String get() = "prime_checkout_screen"

    /**
     * Every result, not only code 6000, is also handed to stripe.onPaymentResult together with the
     * view model's paymentResultCallback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // request code of the payment session screen
        if (requestCode == 6000) {
            // Cancelled or empty results change nothing; a retry is posted only when
            // handlePaymentResult reports true.
            if (resultCode == Activity.RESULT_OK && data != null) {
                if(paymentSessionViewModel.handlePaymentResult(requestCode, resultCode, data)){
                    viewModel.action.value = Event(CheckoutViewModel.Action.ATTEMPT_RETRY_PAYMENT)
                }
            }
        }
        stripe.onPaymentResult(requestCode, data, 
            viewModel.paymentResultCallback)
    }

    /**
     * Order matters here: view models are resolved and the fragment attached before any observer
     * is registered, and the binding is inflated before observers can touch its views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        productBridgeViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(PrimeBenefitsViewModel::class.java)
        paymentSessionViewModel.attachFragment(this)

        binding = DataBindingUtil.inflate<ServiceBaseBinding>(inflater, layoutId, container, false)

        // Mirrors the chosen method into the checkout view model, where the PROCESSING branch
        // reads it.
        paymentSessionViewModel.selectedMethod.observe(viewLifecycleOwner, Observer<PaymentMethod>{
            viewModel.paymentMethod.value = it
        })

        // Each emitted product replaces selectedProduct and repopulates the benefit container with
        // it.
        productBridgeViewModel.product.observe(viewLifecycleOwner, Observer<PrimeProduct> { product ->
            product.run {
                val ctx = requireContext()
                viewModel.selectedProduct.value = this
                viewModel.primeBenefitUtil.populate(binding.benefitContainer, ctx, this, viewModel.stringResolver)
            }
        })

        // Each branch sets the visibility of the same eight views, so exactly one of the pay,
        // retry or confirm buttons, the spinner or the check is shown per state.
        viewModel.paymentState.observe(viewLifecycleOwner, EventObserver { state: CheckoutViewModel.PaymentState ->
            when (state) {
                // Initial ready state: only the pay button and the summary card are visible.
                CheckoutViewModel.PaymentState.PREPARED -> {
                    binding.apply {
                        btnPay.visibility = View.VISIBLE
                        cardSummary.visibility = View.VISIBLE
                        tvAddPaymentMethod.visibility = View.GONE
                        tvNewPaymentMethod.visibility = View.GONE
                        btnConfirmPay.visibility = View.GONE
                        btnRetryPay.visibility = View.GONE
                        progressSpinner.visibility = View.GONE
                        ivCheck.visibility = View.GONE
                    }
                }
                CheckoutViewModel.PaymentState.PROCESSING -> {
                    // A confirmation starts only when both an intent and a method are present and
                    // the intent has an id and a client secret. Otherwise nothing happens and the
                    // views keep their previous state. LOADING is posted before confirmPayment so
                    // the spinner shows while Stripe works.
                    viewModel.paymentIntent.value?.let {pi ->
                        viewModel.paymentMethod.value?.let { pm ->
                            pi.run {
                                // pm.id is asserted non-null when building the params, so a method
                                // without an id throws here.
                                if(this.id != null && this.clientSecret != null) {
                                    val pay = this.clientSecret
                                    ConfirmPaymentIntentParams.createWithPaymentMethodId(
                                        pm.id!!, pay!!)
                                        .let { cparam ->
                                            viewModel.paymentState.value = Event(CheckoutViewModel.PaymentState.LOADING)
                                            viewModel.stripe.confirmPayment(this@CheckoutFragment, cparam)
                                        }
                                }
                            }
                        }
                    }
                }
                // The pay button is INVISIBLE rather than GONE, so it keeps its space while the
                // retry button takes its place.
                CheckoutViewModel.PaymentState.PAYMENT_REQUIRES_RETRY -> binding.apply {
                    btnPay.visibility = View.INVISIBLE
                    cardSummary.visibility = View.VISIBLE
                    tvAddPaymentMethod.visibility = View.GONE
                    tvNewPaymentMethod.visibility = View.GONE
                    btnConfirmPay.visibility = View.GONE
                    btnRetryPay.visibility = View.VISIBLE
                    progressSpinner.visibility = View.GONE
                    ivCheck.visibility = View.GONE
                }
                // The summary is hidden and the add-method prompts are shown so the user can pick
                // another payment method.
                CheckoutViewModel.PaymentState.PAYMENT_UNSUPPORTED -> binding.apply {
                    btnPay.visibility = View.GONE
                    cardSummary.visibility = View.INVISIBLE
                    tvAddPaymentMethod.visibility = View.VISIBLE
                    tvNewPaymentMethod.visibility = View.VISIBLE
                    btnConfirmPay.visibility = View.GONE
                    btnRetryPay.visibility = View.GONE
                    progressSpinner.visibility = View.GONE
                    ivCheck.visibility = View.GONE

                    // Builds a string key from the decline code. For example, "insufficient_funds"
                    // gives "error_insufficient_funds". When the intent, error or code is null,
                    // StringBuilder appends the text "null", giving "error_null".
                    val sb = StringBuilder("error_")
                        .append(viewModel.paymentIntent.value?.lastPaymentError?.declineCode)
                    val text = stringResolver.getString(sb.toString())
                    // A blank resolved text falls back to the generic new-method message; isBlank
                    // already covers the empty case.
                    if(text.isBlank() || text.isEmpty()){
                        tvNewPaymentMethod.text = stringResolver.getString("payment_new_method_required")
                    }else{
                        tvNewPaymentMethod.text = text
                    }
                }
                // An extra verification step is needed, so the confirm button replaces the pay
                // button.
                CheckoutViewModel.PaymentState.SECURITY_REQUIRES_VCA -> binding.apply {
                    btnPay.visibility = View.INVISIBLE
                    cardSummary.visibility = View.VISIBLE
                    tvAddPaymentMethod.visibility = View.GONE
                    tvNewPaymentMethod.visibility = View.GONE
                    btnConfirmPay.visibility = View.VISIBLE
                    btnRetryPay.visibility = View.GONE
                    progressSpinner.visibility = View.GONE
                    ivCheck.visibility = View.GONE
                }
                // While a confirmation is in flight, only the spinner and the summary are shown.
                CheckoutViewModel.PaymentState.LOADING -> binding.apply {
                    btnPay.visibility = View.INVISIBLE
                    cardSummary.visibility = View.VISIBLE
                    tvAddPaymentMethod.visibility = View.GONE
                    tvNewPaymentMethod.visibility = View.GONE
                    btnConfirmPay.visibility = View.GONE
                    btnRetryPay.visibility = View.GONE
                    progressSpinner.visibility = View.VISIBLE
                    ivCheck.visibility = View.GONE
                }
                // Shows the check icon and plays its animation.
                CheckoutViewModel.PaymentState.SUCCESS -> binding.apply {
                    btnPay.visibility = View.INVISIBLE
                    cardSummary.visibility = View.VISIBLE
                    tvAddPaymentMethod.visibility = View.GONE
                    tvNewPaymentMethod.visibility = View.GONE
                    btnConfirmPay.visibility = View.GONE
                    btnRetryPay.visibility = View.GONE
                    progressSpinner.visibility = View.GONE
                    ivCheck.visibility = View.VISIBLE

                    //animation
                    val callback = CheckoutPaymentCallback(this@CheckoutFragment)
                    // The callback is registered before start so it is attached before the
                    // animation runs. The cast below assumes the ImageView's drawable is
                    // Animatable.
                    AnimatedVectorDrawableCompat.registerAnimationCallback(binding.ivCheck.drawable, callback)
                    (binding.ivCheck.drawable as Animatable).start()
                }
            }
        })

        // Navigation requests arrive as events, each mapped to one navigation action.
        viewModel.navigationTarget.observe(viewLifecycleOwner, EventObserver { target ->
            when(target){
                // BACK leaves checkout by popping this destination.
                CheckoutViewModel.NavigationTarget.BACK ->
                    findNavController().popBackStack()
                // RETRY_NEW_PM opens the dialog for entering a different payment method.
                CheckoutViewModel.NavigationTarget.RETRY_NEW_PM -> {
                    findNavController().navigate(R.id.action_checkoutFragment_to_newPaymentMethodDialog, null)
                }
                // FINISH moves on to the prime success screen.
                CheckoutViewModel.NavigationTarget.FINISH -> {
                    findNavController().navigate(R.id.action_checkoutFragment_to_primeSuccessFragment, null)
                }
            }
        })

        // The error view is shown whenever the message list is non-empty and hidden when it is
        // empty.
        viewModel.errors.observe(viewLifecycleOwner, Observer{ messages ->
            binding.errorView.root.visibility = (if(messages.isNotEmpty()) View.VISIBLE else View.GONE)
        })

        return binding.root
    }

    /**
     * Binding variables are set here because the binding exists only after onCreateView. Using
     * viewLifecycleOwner stops bound LiveData from updating views after they are destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.itemModel = viewModel
        binding.assistModel = paymentSessionViewModel
        binding.lifecycleOwner = this.viewLifecycleOwner
        super.onViewCreated(view, savedInstanceState)
    }
}

/** The navigation-fragment-ktx extension, which is not on the class path. */
private fun androidx.fragment.app.Fragment.findNavController() = NavHostFragment.findNavController(this)
