/*
 * Binds PrimePromotionViewModel to the promotional layout and turns its PromotionAction events
 * into navigation: BACK goes up, and PRIME_PRODUCTS opens the product list.
 */
package com.beldemex.docademic.ui.prime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsListener
import app.domain.core.EventObserver
import app.factory.prime.PrimePromotionViewModel
import app.factory.prime.PrimePromotionViewModel.PromotionAction
import app.ui.base.BaseFragment
import app.ui.binding2.PrimeFooterBinding
import app.viewmodel.factory.ViewModelFactory
import com.beldemex.docademic.R
import javax.inject.Inject

/**
 * The Prime promotion, with the plan's price; it leads to the Prime plans or back.
 */
class PrimePromotionalFragment @Inject constructor(
    analyticsHelper: AnalyticsListener,
    private val viewModelFactory: ViewModelFactory
) : BaseFragment(analyticsHelper) {

    /**
     * Scoped to this fragment and created on first access through the injected factory.
     */
    override val viewModel: PrimePromotionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PrimePromotionViewModel::class.java)
    }

    /**
     * Set in onCreateView and read in onViewCreated; the fragment lifecycle calls the two in that
     * order.
     */
    private lateinit var binding: PrimeFooterBinding

    override val layoutId: Int
        get() = R.layout.fragment_prime_promotional

    override val analyticsScreenName: String
        get() = "prime_promotional_screen"

    override val statusBarColorInt: Int
        get() = R.color.colorAccent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Each action value has exactly one branch. The product list action belongs to this
        // screen's own destination, so it resolves from here.
        viewModel.actions.observe(viewLifecycleOwner, EventObserver<PromotionAction> {
            val navController = NavHostFragment.findNavController(this)
            when (it) {
                PromotionAction.BACK -> navController.navigateUp()
                PromotionAction.PRIME_PRODUCTS ->
                    navController.navigate(R.id.action_primePromotionalFragment_to_productListFragment)
            }
        })
        super.onViewCreated(view, savedInstanceState)
    }
}
