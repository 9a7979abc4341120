package com.beldemex.docademic.data.network.entities;

import com.beldemex.docademic.data.network.commons.DefaultMetaData;

import app.network.response.BaseResponse;

/**
 * Reply to a profile request; the patient comes as data.
 */
public final class ProfileResponse extends BaseResponse<NetworkPatient, DefaultMetaData> {
}
