/*
 * Suspend Retrofit calls that list, create, update and delete the patient's saved addresses. Each
 * returns a Response, so an HTTP error comes back as an unsuccessful Response to check, not as an
 * exception.
 */
package com.beldemex.docademic.data.network.services;

import com.beldemex.docademic.data.network.entities.AddressListResponse;
import com.beldemex.docademic.data.network.entities.AddressResponse;
import com.beldemex.docademic.data.network.entities.CreateAddressParameters;
import com.beldemex.docademic.data.network.entities.NoDataResponse;
import com.beldemex.docademic.data.network.entities.UpdateAddressParameters;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AddressService {
    @POST("/v1/addresses")
    Object createAddress(@Body CreateAddressParameters parameters, Continuation<? super Response<AddressResponse>> continuation);

    /**
     * Retrofit URL-encodes addressId by default, so a slash inside an id is escaped instead of
     * adding a path segment.
     */
    @DELETE("/v1/addresses/{address_id}")
    Object deleteAddress(@Path("address_id") String addressId, Continuation<? super Response<NoDataResponse>> continuation);

    @GET("/v1/addresses")
    Object getAddresses(Continuation<? super Response<AddressListResponse>> continuation);

    /**
     * The address id goes in the path and the changed fields go in the body; only the fields of
     * UpdateAddressParameters are sent.
     */
    @PATCH("/v1/addresses/{address_id}")
    Object updateAddress(@Path("address_id") String addressId, @Body UpdateAddressParameters parameters, Continuation<? super Response<AddressResponse>> continuation);
}
