package com.beldemex.docademic.data.network.services;

import com.beldemex.docademic.data.network.entities.NoDataResponse;
import com.beldemex.docademic.data.network.entities.VersionCheckParams;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * App settings; the version check answers whether this app may still be used (body status "ok").
 */
public interface SettingsService {
    @Headers("No-Authentication: true")
    @POST("/v1/settings/version")
    Object versionCheck(@Body VersionCheckParams versionCheckParams, Continuation<? super Response<NoDataResponse>> continuation);
}
