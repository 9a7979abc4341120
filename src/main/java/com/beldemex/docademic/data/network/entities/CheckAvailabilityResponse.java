package com.beldemex.docademic.data.network.entities;

import com.beldemex.docademic.data.network.commons.DefaultMetaData;

import app.network.response.BaseResponse;

import java.util.List;

/**
 * Reply of POST /v1/services/availability: the services offered at the given place.
 */
public final class CheckAvailabilityResponse extends BaseResponse<List<NetworkDocService>, DefaultMetaData> {
}
