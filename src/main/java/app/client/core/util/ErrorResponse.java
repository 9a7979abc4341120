package app.client.core.util;

import com.beldemex.docademic.data.network.commons.DefaultMetaData;

import app.network.response.BaseResponse;

/**
 * The body of a call that failed: its payload is not read (typed Object, which Gson reads without
 * reflecting into java.lang, as a Void payload would need on a JVM host).
 */
public final class ErrorResponse extends BaseResponse<Object, DefaultMetaData> {
}
