package com.beldemex.docademic.data.network.entities;

import com.beldemex.docademic.data.network.commons.DefaultMetaData;

import app.network.response.BaseResponse;

/**
 * Reply of GET /v1/assistances/status: the patient's assist.
 */
public final class CheckAssistStatusResponse extends BaseResponse<NetworkAssist, DefaultMetaData> {
}
