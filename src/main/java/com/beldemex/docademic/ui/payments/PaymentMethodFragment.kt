/*
 * Lists the patient's payment methods in an injected BaseListAdapter and deletes them by swipe
 * through the injected SwipeCallback. Data arrives in two steps. First, the activity-scoped
 * PaymentMethodBridgeViewModel's list, errors and loading state are each observed by an observer
 * object built with this screen's ActionViewModel. Then the view model's own paymentMethods and
 * errors drive the adapter and the error view. After paymentMethodsChanged the bridge fetches
 * again, which starts the flow over, and navigation events go back or open the new payment method
 * dialog.
 */
package com.beldemex.docademic.ui.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsListener
import app.domain.core.EventObserver
import app.ui.base.BaseFragment
import app.ui.base.BaseListAdapter
import app.ui.base.SwipeCallback
import app.ui.binding2.PaymentMethodBinding
import app.ui.binding2.PaymentMethodsBinding
import app.ui.payments.ActionViewModel
import app.ui.payments.ActionViewModel.PaymentMethodsNavigation
import app.ui.payments.BooleanStateObserver
import app.ui.payments.BottomInsetsPadder
import app.ui.payments.NoOpPaymentMethodClick
import app.ui.payments.PaymentMethodBridgeViewModel
import app.ui.payments.PaymentMethodDeleteListener
import app.ui.payments.PaymentMethodErrorObserver
import app.ui.payments.PaymentMethodListObserver
import app.util.BindingUtils
import app.viewmodel.factory.ViewModelFactory
import com.beldemex.docademic.R
import com.beldemex.docademic.domain.entities.PaymentMethod
import javax.inject.Inject

/**
 * The patient's stored payment methods: a swipe deletes one, the add buttons open the new card
 * dialog. The list itself belongs to the activity's bridge view model, which the dialog refreshes.
 */
class PaymentMethodFragment @Inject constructor(
    analyticsHelper: AnalyticsListener,
    private val viewModelFactory: ViewModelFactory,
    private val adapter: BaseListAdapter<PaymentMethod, PaymentMethodBinding>,
    private val swipeCallback: SwipeCallback
) : BaseFragment(analyticsHelper) {

    override val viewModel: ActionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ActionViewModel::class.java)
    }

    /**
     * Scoped to the activity rather than to this fragment, so it outlives this screen's view
     * model. It is lazy because requireActivity needs the fragment to be attached.
     */
    private val bridgeViewModel: PaymentMethodBridgeViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(PaymentMethodBridgeViewModel::class.java)
    }

    /**
     * Set in onCreateView and read in onViewCreated, which the fragment lifecycle calls
     * afterwards.
     */
    private lateinit var binding: PaymentMethodsBinding

    override val layoutId: Int
        get() = R.layout.fragment_payment_method

    override val analyticsScreenName: String
        get() = "payment_methods_screen"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // A RecyclerView shows no rows without a layout manager; this one stacks them vertically.
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.adapter = adapter
        // A tap on a row does nothing here.
        @Suppress("UNCHECKED_CAST")
        adapter.setItemCallback(NoOpPaymentMethodClick.instance as (PaymentMethod) -> Unit)
        // Deletes go through a listener given this fragment; ItemTouchHelper then passes swipes on
        // the list to the callback.
        swipeCallback.swipeListener = PaymentMethodDeleteListener(this)
        ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.itemList)
        BindingUtils.applyPaddingInsets(binding.itemList, BottomInsetsPadder.instance)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // Each observer is handed this screen's view model; the adapter and the error view read
        // only from that view model, not from the bridge.
        bridgeViewModel.paymentMethods.observe(viewLifecycleOwner, PaymentMethodListObserver<Any>(viewModel))
        bridgeViewModel.errors.observe(viewLifecycleOwner, PaymentMethodErrorObserver<Any>(viewModel))
        bridgeViewModel.loading.observe(viewLifecycleOwner, BooleanStateObserver<Any>(viewModel))

        // Each new list from the view model is submitted to the adapter as a whole.
        viewModel.paymentMethods.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
        // The error view is shown only while the list could not be fetched.
        viewModel.errors.observe(viewLifecycleOwner, Observer { errors ->
            binding.contentView.root.visibility = if (errors.isNotEmpty()) View.VISIBLE else View.GONE
        })
        // A delete, done or refused, is followed by a fresh list.
        viewModel.paymentMethodsChanged.observe(viewLifecycleOwner, EventObserver<Boolean> {
            bridgeViewModel.fetchPaymentMethods()
        })
        // Each navigation value maps to one action: going up, or opening the new payment method
        // dialog.
        viewModel.navigation.observe(viewLifecycleOwner, EventObserver<PaymentMethodsNavigation> {
            val navController = NavHostFragment.findNavController(this)
            when (it) {
                PaymentMethodsNavigation.NAVIGATE_BACK -> navController.navigateUp()
                PaymentMethodsNavigation.NAVIGATE_TO_NEW_PAYMENT_METHOD ->
                    navController.navigate(R.id.action_paymentMethodFragment_to_newPaymentMethodDialog)
            }
        })
        super.onViewCreated(view, savedInstanceState)
    }
}
