/*
 * Defines storage and syncing of recommendations. Suspend methods (Continuation parameter, Object
 * return) save, fetch, sync and mark items seen, while LiveData methods let callers watch one
 * recommendation by id or the unseen count. loadRecommendations instead takes the caller's
 * CoroutineScope and returns its result object directly.
 */
package app.recommendation;

import androidx.lifecycle.LiveData;

import com.beldemex.docademic.domain.entities.Recommendation;
import com.beldemex.docademic.domain.entities.RecommendationResult;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public interface RecommendationRepository {
    boolean clearStoredRecommendations();

    RecommendationResult loadRecommendations(CoroutineScope scope);

    Object saveRecommendation(Recommendation recommendation, Continuation<? super Boolean> continuation);

    LiveData<Integer> observeUnseenCount();

    Object fetchRecommendation(String recommendationId, Continuation<? super Recommendation> continuation);

    Object syncRecommendations(Continuation<? super Boolean> continuation);

    LiveData<Recommendation> observeRecommendations(String recommendationId);

    Object setRecommendationSeen(String recommendationId, Continuation<? super Boolean> continuation);
}
