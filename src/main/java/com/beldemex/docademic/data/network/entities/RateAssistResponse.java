package com.beldemex.docademic.data.network.entities;

import com.beldemex.docademic.data.network.commons.DefaultMetaData;

import app.network.response.BaseResponse;

/**
 * Reply of PATCH /v1/assistances/{id}/rate; only its success is read.
 */
public final class RateAssistResponse extends BaseResponse<Object, DefaultMetaData> {
}
