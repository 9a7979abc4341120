/*
 * Shows a banner bound to PrimeDetailsViewModel and turns its PRIME_PRODUCTS event into navigation
 * to the product list; it does nothing else.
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
import app.factory.prime.PrimeDetailsViewModel
import app.factory.prime.PrimeDetailsViewModel.PrimeDetailsEvent
import app.ui.base.BaseFragment
import app.ui.binding2.ActionButtonBinding2
import app.viewmodel.factory.ViewModelFactory
import com.beldemex.docademic.R
import javax.inject.Inject

/**
 * The Prime banner shown on the home screen; a tap opens the Prime plans.
 */
class PrimeBannerFragment @Inject constructor(
    private val viewModelFactory: ViewModelFactory,
    analyticsHelper: AnalyticsListener
) : BaseFragment(analyticsHelper) {

    /**
     * Scoped to this fragment and created lazily, on first access, by the injected factory.
     */
    override val viewModel: PrimeDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PrimeDetailsViewModel::class.java)
    }

    /**
     * Inflated in onCreateView; onViewCreated, which runs afterwards, binds the view model to it.
     */
    private lateinit var binding: ActionButtonBinding2

    override val layoutId: Int
        get() = R.layout.fragment_prime_banner

    override val analyticsScreenName: String
        get() = "prime_banner_screen"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        // Needed so LiveData used in the layout's expressions updates the views.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.events.observe(viewLifecycleOwner, EventObserver<PrimeDetailsEvent> {
            when (it) {
                // The action belongs to the home destination, so this navigate works only while
                // the nav controller found from this embedded fragment is at home. Otherwise
                // Navigation throws for an action it cannot resolve.
                PrimeDetailsEvent.PRIME_PRODUCTS ->
                    NavHostFragment.findNavController(this).navigate(R.id.action_homeFragment_to_productListFragment)
            }
        })
        super.onViewCreated(view, savedInstanceState)
    }
}
