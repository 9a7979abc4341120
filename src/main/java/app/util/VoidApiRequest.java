/*
 * Concrete response type that carries no data body, only default metadata.
 */
package app.util;

import com.beldemex.docademic.data.network.commons.DefaultMetaData;

import app.network.response.BaseResponse;

public final class VoidApiRequest extends BaseResponse<Void, DefaultMetaData> {
}
