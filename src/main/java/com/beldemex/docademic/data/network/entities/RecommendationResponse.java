package com.beldemex.docademic.data.network.entities;

import com.beldemex.docademic.data.network.commons.DefaultMetaData;

import app.network.response.BaseResponse;

/**
 * Reply of GET /v1/recommendations/{id}: one recommendation.
 */
public final class RecommendationResponse extends BaseResponse<NetworkRecommendation, DefaultMetaData> {
}
