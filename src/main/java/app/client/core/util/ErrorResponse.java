package app.client.core.util;

import com.beldemex.docademic.data.network.commons.DefaultMetaData;

import app.network.response.BaseResponse;

/**
 * Response type with a Void payload: the body of a call that failed.
 */
public final class ErrorResponse extends BaseResponse<Void, DefaultMetaData> {
}
