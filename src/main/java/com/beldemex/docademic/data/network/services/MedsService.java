package com.beldemex.docademic.data.network.services;

import com.beldemex.docademic.data.network.entities.OrderPrescriptionParams;
import com.beldemex.docademic.data.network.entities.OrderPrescriptionPaymentParams;
import com.beldemex.docademic.data.network.entities.OrderPrescriptionPaymentResponse;
import com.beldemex.docademic.data.network.entities.OrderPrescriptionResponse;
import com.beldemex.docademic.data.network.entities.PrescriptionOrderResponse;
import com.beldemex.docademic.data.network.entities.PrescriptionOrdersResponse;
import com.beldemex.docademic.data.network.entities.PrescriptionResponse;
import com.beldemex.docademic.data.network.entities.ProvidersResponse;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MedsService {
    @GET("/v1/prescriptions/{recipe_id}")
    Object fetchPrescription(@Path("recipe_id") String prescriptionId, Continuation<? super Response<PrescriptionResponse>> continuation);

    @GET("/v1/prescriptions/{recipe_id}/orders/{order_id}")
    Object fetchPrescriptionOrder(@Path("recipe_id") String prescriptionId, @Path("order_id") String orderId, Continuation<? super Response<PrescriptionOrderResponse>> continuation);

    @GET("/v1/prescriptions/{recipe_id}/orders")
    Object fetchPrescriptionOrders(@Path("recipe_id") String prescriptionId, Continuation<? super Response<PrescriptionOrdersResponse>> continuation);

    @GET("/v1/prescriptions/{recipe_id}/quotes/address/{address_id}")
    Object fetchProviders(@Path("recipe_id") String recipeId, @Path("address_id") String addressId, Continuation<? super Response<ProvidersResponse>> continuation);

    @POST("/v1/prescriptions/{prescription_id}/orders")
    Object orderPrescription(@Path("prescription_id") String prescriptionId, @Body OrderPrescriptionParams params, Continuation<? super Response<OrderPrescriptionResponse>> continuation);

    @POST("/v1/prescriptions/{prescription_id}/orders/{order_id}/payment")
    Object orderPrescriptionPayment(@Path("prescription_id") String prescriptionId, @Path("order_id") String orderId, @Body OrderPrescriptionPaymentParams params, Continuation<? super Response<OrderPrescriptionPaymentResponse>> continuation);
}
