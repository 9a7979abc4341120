package com.beldemex.docademic.data.network.commons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.network.response.ResponseMeta;

/**
 * The meta block most responses carry; a failed call names its error in it.
 */
public class DefaultMetaData extends ResponseMeta {
    @Expose
    @SerializedName("errorCode")
    private String errorCode;

    public final String getErrorCode() {
        return this.errorCode;
    }
}
