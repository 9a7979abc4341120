/*
 * One suspend call that posts an AvailabilityCheck as JSON and returns the raw Response; the
 * caller must check success before reading CheckAvailabilityResponse.
 */
package com.beldemex.docademic.data.network.services;

import com.beldemex.docademic.data.network.entities.AvailabilityCheck;
import com.beldemex.docademic.data.network.entities.CheckAvailabilityResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DocServicesService {
    @POST("/v1/services/availability")
    Object checkAvailability(@Body AvailabilityCheck availabilityCheck, Continuation<? super Response<CheckAvailabilityResponse>> continuation);
}
