package com.beldemex.docademic.data.network.services;

import com.beldemex.docademic.data.network.entities.CountriesResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * The countries a patient may pick, with their dial codes.
 */
public interface CountriesService {
    @Headers("No-Authentication: true")
    @GET("/v1/countries")
    Object getCountries(Continuation<? super Response<CountriesResponse>> continuation);
}
