package com.beldemex.docademic.data.network.entities;

import app.network.response.BaseResponse;

/**
 * Reply to an existence check: the patient's id as data (none when no patient matched), and the
 * e-mail and phone the server knows for the login as meta.
 */
public final class PatientExistsResponse extends BaseResponse<String, PatientExistsMeta> {
}
