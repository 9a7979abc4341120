package com.beldemex.docademic.data.network.entities;

import com.beldemex.docademic.data.network.commons.DefaultMetaData;

import app.network.response.BaseResponse;

/**
 * Reply to the start of a recovery by phone: the verification the confirmation refers to.
 */
public final class PhoneVerifyResponse extends BaseResponse<PhoneVerify, DefaultMetaData> {
}
