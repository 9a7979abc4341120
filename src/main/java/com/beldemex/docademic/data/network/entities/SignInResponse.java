package com.beldemex.docademic.data.network.entities;

import app.network.response.BaseResponse;

/**
 * Reply to a sign-in: the patient as data, the access and refresh tokens as meta.
 */
public final class SignInResponse extends BaseResponse<NetworkPatient, SignInMeta> {
}
