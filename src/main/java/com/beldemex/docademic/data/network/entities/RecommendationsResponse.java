package com.beldemex.docademic.data.network.entities;

import com.beldemex.docademic.data.network.commons.DefaultMetaData;

import app.network.response.BaseResponse;

import java.util.List;

/**
 * Reply of GET /v1/recommendations: one page of the patient's recommendations, newest first.
 */
public final class RecommendationsResponse extends BaseResponse<List<NetworkRecommendation>, DefaultMetaData> {
}
