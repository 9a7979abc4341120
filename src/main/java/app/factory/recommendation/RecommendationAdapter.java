/*
 * List adapter for recommendation rows, built on BaseBindingListAdapter with one static diff
 * callback shared by every instance. Items count as the same when their ids match, and as
 * unchanged only when the whole Recommendation objects are equal.
 */
package app.factory.recommendation;

import androidx.recyclerview.widget.DiffUtil;

import com.beldemex.docademic.domain.entities.Recommendation;

import app.ui.base.BaseBindingListAdapter;
import app.ui.binding2.RecommendationDetailBinding;
import app.util.RecommendationTextFormatter;
import app.util.StringResolver;

import javax.inject.Inject;

public final class RecommendationAdapter extends BaseBindingListAdapter<Recommendation, RecommendationDetailBinding> {

    /**
     * Public and mutable. The constructor does not set it, so it is null until something assigns
     * it.
     */
    public RecommendationViewModel loader;

    public final StringResolver stringResolver;

    public final RecommendationTextFormatter recommendationTextFormatter;

    /**
     * Static and stateless, so all adapters share this one callback instance.
     */
    public static final RecommendationDiffCallback diffCallback = new RecommendationDiffCallback();

    @Inject
    public RecommendationAdapter(StringResolver stringResolver, RecommendationTextFormatter recommendationTextFormatter) {
        super(diffCallback);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recommendationTextFormatter, "recommendationTextFormatter");
        this.stringResolver = stringResolver;
        this.recommendationTextFormatter = recommendationTextFormatter;
    }

    public static final class RecommendationDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            Recommendation recommendation = (Recommendation) obj;
            Recommendation recommendation2 = (Recommendation) obj2;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recommendation, "oldItem");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recommendation2, "newItem");
            // Compares whole objects with Recommendation's equals, null-safely, so any difference
            // that equals detects marks the row for rebinding.
            return kotlin.jvm.internal.Intrinsics.areEqual(recommendation, recommendation2);
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            Recommendation recommendation = (Recommendation) obj;
            Recommendation recommendation2 = (Recommendation) obj2;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recommendation, "oldItem");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recommendation2, "newItem");
            // Identity is the id alone; if both ids are null, they count as equal.
            return kotlin.jvm.internal.Intrinsics.areEqual(recommendation.getId(), recommendation2.getId());
        }
    }
}
