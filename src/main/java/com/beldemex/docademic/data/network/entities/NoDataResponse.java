package com.beldemex.docademic.data.network.entities;

import com.beldemex.docademic.data.network.commons.DefaultMetaData;

import app.network.response.BaseResponse;

/**
 * A reply whose data callers do not read; only its status and meta count.
 */
public final class NoDataResponse extends BaseResponse<Object, DefaultMetaData> {
}
