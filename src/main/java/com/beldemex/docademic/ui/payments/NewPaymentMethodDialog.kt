/*
 * Shows a dialog that collects card details and turns them into a payment method through
 * PaymentMethodViewModel. setupView connects this fragment's view model to a bridge view model
 * shared with the hosting activity. It then observes two streams: button states, which switch
 * between the action buttons, a progress bar and an animated check mark, and events, which either
 * read the card from the input or dismiss the dialog. Card validity flows the other way, from the
 * card input's callback into the view model. setupView reads binding, so bindBinding must have run
 * before it.
 */
package com.beldemex.docademic.ui.payments

import android.graphics.drawable.Animatable
import android.view.View
import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.analytics.AnalyticsListener as AnalyticsHelper
import app.ui.binding2.CardInputBinding as PaymentMethodItemBinding
import app.domain.core.EventObserver
import app.ui.base.BaseDialogFragment
import app.ui.payments.CardImageTarget
import app.ui.payments.PaymentMethodBridgeViewModel
import app.ui.payments.PaymentMethodViewModel
import app.ui.payments.PaymentMethodViewModel.PaymentMethodEvent as AddPaymentMethodEvent
import app.ui.payments.PaymentMethodViewModel.ButtonState
import app.viewmodel.factory.ViewModelFactory
import com.beldemex.docademic.R
import com.stripe.android.view.CardValidCallback
import javax.inject.Inject

class NewPaymentMethodDialog @Inject constructor(
    analyticsHelper: AnalyticsHelper,
    private val viewModelFactory: ViewModelFactory
) : BaseDialogFragment<PaymentMethodItemBinding>(analyticsHelper) {

    override fun getLayoutId(): Int = R.layout.dialog_new_payment_method

    override fun getAnalyticsName(): String = "new_payment_method_screen"

    override fun getTitleResId(): Int? = R.string.new_payment_method_title

    /**
     * Scoped to this dialog through the injected factory, and created on first access.
     */
    @get:JvmName("paymentMethodViewModel") val viewModel: PaymentMethodViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PaymentMethodViewModel::class.java]
    }

    @get:JvmName("cardInputBinding") @set:JvmName("cardInputBinding") lateinit var binding: PaymentMethodItemBinding

    override fun getViewModel(): PaymentMethodViewModel = viewModel

    override fun getBinding(): PaymentMethodItemBinding = binding

    override fun bindBinding(binding: PaymentMethodItemBinding) {
        this.binding = binding
    }

    override fun clearBinding() {
    }

    override fun getMessageResId(): Int? = R.string.new_payment_method_message

    /**
     * Back press and outside taps do not close this dialog; it closes through the PAYMENT_METHOD_CREATED
     * and DISMISS events below.
     */
    override fun isDialogCancelable(): Boolean
        = false

    /**
     * Assigned in setupView; because it is lateinit, reading it before then throws.
     */
    lateinit var paymentMethodBridgeViewModel: PaymentMethodBridgeViewModel

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        // Shared with the hosting activity
        paymentMethodBridgeViewModel =
                ViewModelProvider(requireActivity(), viewModelFactory).get(PaymentMethodBridgeViewModel::class.java)
        binding.paymentMethodItem = viewModel
        // Set before the observers below are attached, so the view model already holds the bridge
        // when any state or event is handled.
        viewModel.paymentMethodBridgeViewModel = paymentMethodBridgeViewModel

        viewModel.newPaymentMethodViewState.observe(
            viewLifecycleOwner,
            EventObserver {
                when (it) {
                    ButtonState.FAILED -> {
                        binding.ivCheck.isVisible = false
                        binding.progressBar.isVisible = false
                        binding.button.isVisible = true
                        binding.tvCancel.isVisible = true
                    }
                    ButtonState.LOADING -> {
                        binding.ivCheck.isVisible = false
                        binding.progressBar.isVisible = true
                        // isInvisible hides the button and cancel text but keeps their space, so
                        // showing the progress bar does not resize the dialog. FAILED makes them
                        // visible again.
                        binding.button.isInvisible = true
                        binding.tvCancel.isInvisible = true
                    }
                    ButtonState.COMPLETED -> {
                        binding.ivCheck.isVisible = true
                        binding.progressBar.isVisible = false
                        binding.button.isInvisible = true
                        binding.tvCancel.isInvisible = true

                        // The callback is registered before start() so that CardImageTarget is
                        // told about the animation. The cast throws if the check image's drawable
                        // is not Animatable.
                        AnimatedVectorDrawableCompat.registerAnimationCallback(
                            binding.ivCheck.drawable,
                            CardImageTarget(this@NewPaymentMethodDialog)
                        )
                        (binding.ivCheck.drawable as Animatable).start()
                    }
                }
            }
        )

        viewModel.newPaymentMethodEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                when (it) {
                    AddPaymentMethodEvent.PAYMENT_METHOD_CREATED -> dismiss()
                    AddPaymentMethodEvent.COLLECT_CARD -> {
                        // The card input returns null when its fields cannot form a valid card; in
                        // that case the event is dropped and no payment method is created.
                        val card = binding.cardInput.card
                        if (card != null) {
                            viewModel.createPaymentMethod(card)
                        }
                    }
                    AddPaymentMethodEvent.DISMISS -> dismiss()
                }
            }
        )

        // Only the overall validity is forwarded; the second argument, the set of invalid fields,
        // is ignored.
        binding.cardInput.setCardValidCallback(CardValidCallback { isValid, _ ->
            viewModel.isCardValid.value = isValid
        })
    }
}
