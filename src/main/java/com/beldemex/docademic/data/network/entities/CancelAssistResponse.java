package com.beldemex.docademic.data.network.entities;

import com.beldemex.docademic.data.network.commons.DefaultMetaData;

import app.network.response.BaseResponse;

/**
 * Reply of PATCH /v1/assistances/{id}/cancel; only its success is read.
 */
public final class CancelAssistResponse extends BaseResponse<Object, DefaultMetaData> {
}
