/*
 * Retrofit calls for the patient's stored cards. All except getEphemeralKey are suspend functions
 * that return a Response. getEphemeralKey returns a plain Call, which the caller runs with execute
 * or enqueue; a Call can run only once, so each new request needs a fresh call or a clone.
 */
package com.beldemex.docademic.data.network.services;

import com.beldemex.docademic.data.network.entities.CreatePaymentMethodRequest;
import com.beldemex.docademic.data.network.entities.GetEphemeralKeyResponse;
import com.beldemex.docademic.data.network.entities.PaymentMethodsResponse;

import app.util.VoidApiRequest;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PaymentMethodsService {
    @POST("/v1/payment/methods")
    Object createPaymentMethod(@Body CreatePaymentMethodRequest createPaymentMethodRequest, Continuation<? super Response<VoidApiRequest>> continuation);

    @DELETE("/v1/payment/methods/{payment_method_id}")
    Object deletePaymentMethod(@Path("payment_method_id") String paymentMethodId, Continuation<? super Response<VoidApiRequest>> continuation);

    @POST("/v1/payment/ephemeral_keys")
    Call<GetEphemeralKeyResponse> getEphemeralKey();

    @GET("/v1/payment/methods")
    Object getPaymentMethods(Continuation<? super Response<PaymentMethodsResponse>> continuation);

    /**
     * Sends no body; the id in the path alone picks the card to make the default.
     */
    @PATCH("/v1/payment/methods/{payment_method_id}/default")
    Object setDefaultPaymentMethod(@Path("payment_method_id") String paymentMethodId, Continuation<? super Response<VoidApiRequest>> continuation);
}
