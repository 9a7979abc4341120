package com.beldemex.docademic.data.network.entities;

import com.beldemex.docademic.data.network.commons.DefaultMetaData;

import app.network.response.BaseResponse;

import java.util.List;

/**
 * The country list.
 */
public final class CountriesResponse extends BaseResponse<List<NetworkCountry>, DefaultMetaData> {
}
