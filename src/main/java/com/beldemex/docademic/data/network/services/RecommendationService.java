/*
 * Suspend Retrofit calls that page through recommendations, load one recommendation and mark one
 * as seen; each call returns a Response to check for success.
 */
package com.beldemex.docademic.data.network.services;

import com.beldemex.docademic.data.network.entities.NoDataResponse;
import com.beldemex.docademic.data.network.entities.RecommendationResponse;
import com.beldemex.docademic.data.network.entities.RecommendationsResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RecommendationService {
    /**
     * Builds the same request as getRecommendations below, with the same path and the same two
     * query keys: page 1 and size 20 send ?page=1&size=20 from either method. Both parameters are
     * primitive ints, so they are always sent.
     */
    @GET("/v1/recommendations")
    Object getInitialRecommendations(@Query("page") int page, @Query("size") int size, Continuation<? super Response<RecommendationsResponse>> continuation);

    @GET("/v1/recommendations")
    Object getRecommendations(@Query("page") int page, @Query("size") int size, Continuation<? super Response<RecommendationsResponse>> continuation);

    @GET("/v1/recommendations/{recommendation_id}")
    Object getRecommendation(@Path("recommendation_id") String recommendationId, Continuation<? super Response<RecommendationResponse>> continuation);

    @PATCH("/v1/recommendations/{recommendation_id}/seen")
    Object setRecommendationSeen(@Path("recommendation_id") String recommendationId, Continuation<? super Response<NoDataResponse>> continuation);
}
