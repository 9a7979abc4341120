package app.factory.recommendation;

import androidx.lifecycle.LiveData;

import javax.inject.Inject;

import app.recommendation.usecase.ObserveRecommendationsByStateUseCase;
import app.ui.base.BaseViewModel;
import app.util.StringResolver;
import kotlin.jvm.internal.Intrinsics;

/**
 * The patient's recommendations as the main activity's screens share them: the number not seen
 * yet, shown on the home bar and in the drawer.
 */
public final class RecommendationBridgeViewModel extends BaseViewModel {
    /** The count of unseen recommendations in the local table. */
    public final LiveData<Integer> recommendationCount;

    @Inject
    public RecommendationBridgeViewModel(StringResolver stringResolver,
                                         ObserveRecommendationsByStateUseCase observeRecommendationsByStateUseCase) {
        super(stringResolver);
        Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
        Intrinsics.checkNotNullParameter(observeRecommendationsByStateUseCase, "observeRecommendationsByStateUseCase");
        this.recommendationCount = observeRecommendationsByStateUseCase.load(null);
    }
}
