/*
 * Passes a tap on a recommendation row to the adapter's onItemClick function, using the
 * recommendation bound to that row at the moment of the tap.
 */
package app.factory.recommendation;

import android.view.View;

import com.beldemex.docademic.domain.entities.Recommendation;

import app.ui.binding2.RecommendationDetailBinding;

import kotlin.jvm.functions.Function1;

public final class RecommendationClickListener implements View.OnClickListener {
  public final RecommendationAdapter this$0;

  public final RecommendationDetailBinding $binding;

  @Override
  public final void onClick(View view) {
    RecommendationDetailBinding binding = $binding;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "binding");
    // Read when the click happens, so a recycled row reports its current item rather than the one
    // it first showed.
    Recommendation recommendation = binding.recommendation;
    if (recommendation != null) {
      // Nothing happens if the row has no recommendation bound or no click handler has been set on
      // the adapter.
      Function1 it = this$0.onItemClick;
      if (it != null) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recommendation, "item");
        it.invoke(recommendation);
      }
    }
  }

  public RecommendationClickListener(RecommendationAdapter recommendationAdapter,
      RecommendationDetailBinding paramRecommendationDetailBinding) {
    this.this$0 = recommendationAdapter;
    this.$binding = paramRecommendationDetailBinding;
  }
}
