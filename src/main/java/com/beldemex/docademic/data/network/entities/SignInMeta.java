package com.beldemex.docademic.data.network.entities;

import com.beldemex.docademic.data.network.commons.DefaultMetaData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Meta of a sign-in or a token refresh: the access token and the refresh token.
 */
public final class SignInMeta extends DefaultMetaData {
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("refreshToken")
    private String refreshToken;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public String toString() {
        return "SignInMeta(token=" + token + ", refreshToken=" + refreshToken + ")";
    }
}
