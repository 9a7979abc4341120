/*
 * Shows one recommendation through a ProductViewModel scoped to this fragment, loaded by the id in
 * the navigation arguments. onCreateView inflates the data-binding layout, and onViewCreated hands
 * it the view model before observing the view model's actions. BACK navigates up. SHARE renders
 * the current root view into a bitmap for sharing. MEDS opens the prescription screen.
 */
package com.beldemex.docademic.ui.recommendations

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsListener
import app.domain.core.EventObserver
import app.factory.recommendation.ProductViewModel
import app.factory.recommendation.ProductViewModel.RecommendationAction
import app.factory.recommendation.RecommendationDetailFragmentArgs
import app.ui.base.BaseFragment
import app.ui.binding2.AssistBaseBinding
import app.util.ShareBitmapTarget
import app.viewmodel.factory.ViewModelFactory
import com.beldemex.docademic.R
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * One recommendation of a doctor. It can be shared as an image, and its prescription ordered.
 */
class RecommendationDetailFragment @Inject constructor(
    analyticsHelper: AnalyticsListener,
    private val viewModelFactory: ViewModelFactory
) : BaseFragment(analyticsHelper) {

    override val viewModel: ProductViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProductViewModel::class.java)
    }

    private lateinit var binding: AssistBaseBinding

    override val layoutId: Int
        get() = R.layout.fragment_recommendation_detail

    override val analyticsScreenName: String
        get() = "recommendation_detail_screen"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, the layout's LiveData expressions would not update when load
        // delivers the recommendation.
        binding.lifecycleOwner = viewLifecycleOwner
        // requireArguments throws when the fragment was opened without arguments.
        viewModel.load(RecommendationDetailFragmentArgs.fromBundle(requireArguments()).recommendationId)
        viewModel.actionEvent.observe(viewLifecycleOwner, EventObserver<RecommendationAction> {
            when (it) {
                RecommendationAction.BACK -> NavHostFragment.findNavController(this).navigateUp()
                RecommendationAction.SHARE -> share()
                // Does nothing while the recommendation is not yet loaded or has no prescription,
                // because of the safe calls before let.
                RecommendationAction.MEDS -> viewModel.recommendation.value?.prescription?.let { prescriptionId ->
                    val args = Bundle().apply { putString("prescriptionId", prescriptionId) }
                    NavHostFragment.findNavController(this)
                        .navigate(R.id.action_recommendationDetailFragment_to_prescriptionFragment, args)
                }
            }
        })
        super.onViewCreated(view, savedInstanceState)
    }

    /** Shares the recommendation as shown, as an image. */
    private fun share() {
        val content = binding.root
        // Before the first layout pass the root measures zero, and Bitmap.createBitmap rejects a
        // zero width or height, so sharing is skipped then.
        if (content.width == 0 || content.height == 0) return
        // ARGB_8888 takes four bytes per pixel, so a 1080 by 2000 root needs about 8.6 MB.
        val bitmap = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888)
        content.draw(Canvas(bitmap))
        // The bitmap is handed over as if Picasso had loaded it from memory, together with the
        // view model's shareSource.
        ShareBitmapTarget(viewModel.shareSource, requireActivity()).onBitmapLoaded(bitmap, Picasso.LoadedFrom.MEMORY)
    }
}
