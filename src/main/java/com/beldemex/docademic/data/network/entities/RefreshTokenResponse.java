package com.beldemex.docademic.data.network.entities;

import app.network.response.BaseResponse;

/**
 * Reply to a token refresh; the new access token comes in the meta.
 */
public final class RefreshTokenResponse extends BaseResponse<Object, SignInMeta> {
}
