package com.beldemex.docademic.data.network.entities;

import com.beldemex.docademic.data.network.commons.DefaultMetaData;

import app.network.response.BaseResponse;

/**
 * Reply to a one-time code check: the temporary token and whether the device is new.
 */
public final class OTPVerificationResponse extends BaseResponse<OTPVerification, DefaultMetaData> {
}
