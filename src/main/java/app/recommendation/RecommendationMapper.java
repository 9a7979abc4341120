/*
 * Adapts the repository's entity-to-domain transformer to the androidx Function interface, so the
 * mapping can be passed wherever a Function is expected.
 */
package app.recommendation;

import com.beldemex.docademic.domain.entities.Recommendation;

import app.db.entity.RecommendationEntity;
import app.domain.core.Transformer;

import kotlin.jvm.internal.Intrinsics;

import androidx.arch.core.util.Function;

public final class RecommendationMapper<I, O> implements Function<RecommendationEntity, Recommendation> {
    public final DefaultRecommendationRepository recommender;

    public RecommendationMapper(DefaultRecommendationRepository defaultRecommendationRepository) {
        this.recommender = defaultRecommendationRepository;
    }

    @Override
    public final Recommendation apply(RecommendationEntity entity) {
        // Looked up through the repository on every call rather than kept in this object.
        Transformer<RecommendationEntity, Recommendation> mapper = this.recommender.mappers.recommendationMapper;
        // The Kotlin intrinsic throws a NullPointerException naming "it" when the entity is null,
        // so the transformer never receives null.
        Intrinsics.checkNotNullExpressionValue(entity, "it");
        return (Recommendation) mapper.transform(entity);
    }
}
