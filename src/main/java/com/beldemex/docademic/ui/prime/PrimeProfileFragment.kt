/*
 * Binds DashboardViewModel to the subscription screen and fills parts of it by hand: a tappable
 * terms link in the subscription text, a benefit list rebuilt from the current product, and the
 * error view. The link's phrase comes from StringResolver and its URL from the view model's config
 * source. The view model's termsClickEvent carries a URL, which the fragment opens with an
 * ACTION_VIEW intent. Navigation events go back or open the cancel dialog.
 */
package com.beldemex.docademic.ui.prime

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsListener
import app.domain.core.EventObserver
import app.factory.prime.DashboardViewModel
import app.factory.prime.PrimeTermsClickHandler
import app.ui.base.BaseFragment
import app.ui.binding2.DashboardBinding
import app.util.PrimePriceCardBuilder
import app.util.StringResolver
import app.viewmodel.factory.ViewModelFactory
import com.beldemex.docademic.R
import javax.inject.Inject

/**
 * The patient's Prime subscription: its benefits, card and state, the terms, and the way to
 * cancel it.
 */
class PrimeProfileFragment @Inject constructor(
    analyticsHelper: AnalyticsListener,
    private val viewModelFactory: ViewModelFactory,
    private val primeBenefitUtil: PrimePriceCardBuilder,
    private val stringResolver: StringResolver
) : BaseFragment(analyticsHelper) {

    /**
     * Scoped to this fragment and created on first access by the injected factory.
     */
    override val viewModel: DashboardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DashboardViewModel::class.java)
    }

    private lateinit var binding: DashboardBinding

    override val layoutId: Int
        get() = R.layout.fragment_prime_profile

    override val analyticsScreenName: String
        get() = "prime_profile_screen"

    override val statusBarColorInt: Int
        get() = R.color.colorAccent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // The terms phrase of the subscription text opens the terms.
        @Suppress("UNCHECKED_CAST")
        viewModel.linkHighlighter.applyLinks(binding.sixthLabel,
            arrayOf(Pair(stringResolver.getString("prime_terms_target"), viewModel.configSource.getString("TERMS_URL"))),
            R.color.link_highlight, PrimeTermsClickHandler(viewModel) as (String) -> Unit)

        // Each emission clears the container first, so a new product replaces the benefit rows
        // instead of adding to them. A null product or null domains leaves the container empty.
        viewModel.currentProduct.observe(viewLifecycleOwner, Observer { product ->
            val container = binding.root.findViewById<LinearLayoutCompat>(R.id.benefitContainer)
            // Set to vertical here, whatever the layout declares, so benefits stack one per line.
            container.orientation = LinearLayoutCompat.VERTICAL
            container.removeAllViews()
            // One wrap-content params object is shared by every row added below.
            val layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
            // Each domain is a string key that StringResolver turns into the row's text.
            product?.domains?.forEach { benefit ->
                container.addView(primeBenefitUtil.createPriceTextView(requireContext(), stringResolver.getString(benefit), layoutParams))
            }
        })
        // The error view is shown only while the subscription could not be fetched.
        viewModel.errors.observe(viewLifecycleOwner, Observer { errors ->
            binding.toolbar.root.visibility = if (errors.isNotEmpty()) View.VISIBLE else View.GONE
        })
        // The event carries a URL, which is opened with a plain ACTION_VIEW intent.
        viewModel.termsClickEvent.observe(viewLifecycleOwner, EventObserver<String> { url ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        })
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver<DashboardViewModel.Navigation> {
            // BACK goes up; CANCEL_SUBSCRIPTION_DIALOG opens the cancel dialog destination.
            val navController = NavHostFragment.findNavController(this)
            when (it) {
                DashboardViewModel.Navigation.BACK -> navController.navigateUp()
                DashboardViewModel.Navigation.CANCEL_SUBSCRIPTION_DIALOG ->
                    navController.navigate(R.id.action_primeProfileFragment_to_cancelPrimeDialog)
            }
        })
        super.onViewCreated(view, savedInstanceState)
    }
}
