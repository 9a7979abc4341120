package com.beldemex.docademic.data.network.entities;

import com.beldemex.docademic.data.network.commons.DefaultMetaData;

import app.network.response.BaseResponse;

/**
 * Reply of POST /v1/assistances: the new assist's id.
 */
public final class StartAssistResponse extends BaseResponse<String, DefaultMetaData> {
}
