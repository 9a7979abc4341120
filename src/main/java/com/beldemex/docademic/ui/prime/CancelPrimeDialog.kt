/*
 * Shows a dialog that cancels Prime and reacts to one-off actions from its view model, either
 * closing or playing a check-mark animation. The binding arrives through bindBinding, and the view
 * model is created lazily on first use. setupView then hands the view model to the layout and
 * observes cancelAction. Both steps need the binding and the view's lifecycle, so setupView must
 * run after bindBinding and once the view exists.
 */
package com.beldemex.docademic.ui.prime

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.analytics.AnalyticsListener
import app.ui.binding2.ItemBinding
import app.domain.core.EventObserver
import app.ui.base.BaseDialogFragment
import app.factory.prime.CancelPrimeDialogCallback
import app.factory.prime.CancelPrimeViewModel
import app.factory.prime.CancelPrimeViewModel.CancelPrimeDialogAction
import app.viewmodel.factory.ViewModelFactory
import com.beldemex.docademic.R
import javax.inject.Inject

class CancelPrimeDialog @Inject constructor(
    analyticsHelper: AnalyticsListener,
    viewModelFactory: ViewModelFactory
) : BaseDialogFragment<ItemBinding>(analyticsHelper) {

    /**
     * Set only by bindBinding; reading it through getBinding or setupView before that throws
     * UninitializedPropertyAccessException.
     */
    @get:JvmName("itemBinding") @set:JvmName("itemBinding") lateinit var binding: ItemBinding
    /**
     * Scoped to this fragment through the injected factory, so later reads in the same fragment
     * instance get the same view model.
     */
    @get:JvmName("cancelPrimeViewModel") val viewModel: CancelPrimeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CancelPrimeViewModel::class.java)
    }
    override fun getViewModel(): CancelPrimeViewModel = viewModel
    override fun getBinding(): ItemBinding = binding
    override fun bindBinding(binding: ItemBinding) {
        this.binding = binding
    }
    override fun clearBinding() {}
    override fun getMessageResId(): Int? = R.string.prime_cancel_dialog_message
    override fun getTitleResId(): Int? = R.string.prime_cancel_dialog_title
    override fun getLayoutId(): Int = R.layout.dialog_cancel_prime
    override fun getAnalyticsName(): String = "prime_cancel_screen"

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding.setItemViewModel(viewModel)
        // Layout expressions that read LiveData update only with a lifecycle owner; the view's
        // owner stops those updates when the view is torn down.
        binding.lifecycleOwner = viewLifecycleOwner

        // Tying the observer to viewLifecycleOwner removes it with the view, so actions are not
        // delivered to a destroyed binding.
        viewModel.cancelAction.observe(viewLifecycleOwner, EventObserver { action ->
            when(action) {
                CancelPrimeDialogAction.CLOSE_DIALOG -> {
                    dismiss()
                }

                // Hides the title, subtitle and progress bar so only the check icon stays visible
                // while it animates.
                CancelPrimeDialogAction.PLAY_CANCEL_ANIMATION -> {
                    binding.ivCheck.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.subtitleText.visibility = View.INVISIBLE
                    binding.titleText.visibility = View.INVISIBLE
                    // The callback is registered before start so it is attached for the whole run
                    // of the animation; it receives this dialog.
                    AnimatedVectorDrawableCompat.registerAnimationCallback(binding.ivCheck.drawable, CancelPrimeDialogCallback(this@CancelPrimeDialog))
                    (binding.ivCheck.drawable as Animatable).start()
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
