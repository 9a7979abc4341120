package com.beldemex.docademic.data.network.entities;

import com.beldemex.docademic.data.network.commons.DefaultMetaData;

import app.network.response.BaseResponse;

import java.util.List;

/**
 * The partner companies a patient may log in through.
 */
public final class PartnersResponse extends BaseResponse<List<NetworkPartner>, DefaultMetaData> {
}
