/*
 * Single suspend GET sent with the No-Authentication header, the same marker PatientService puts
 * on its pre-session calls; errors come back inside the Response.
 */
package com.beldemex.docademic.data.network.services;

import com.beldemex.docademic.data.network.entities.PartnersResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * The partner companies a patient may log in through.
 */
public interface PartnersService {
    @Headers("No-Authentication: true")
    @GET("/v1/partners")
    Object getPartnerList(Continuation<? super Response<PartnersResponse>> continuation);
}
