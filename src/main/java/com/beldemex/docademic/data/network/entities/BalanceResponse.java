package com.beldemex.docademic.data.network.entities;

import com.beldemex.docademic.data.network.commons.DefaultMetaData;

import app.network.response.BaseResponse;

/**
 * The patient's token balance.
 */
public final class BalanceResponse extends BaseResponse<BalancePair, DefaultMetaData> {
}
