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

@Metadata(d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J-\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\u00052\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\u0004\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0007\u0010\bJ#\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\n0\u00052\b\b\u0001\u0010\t\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u000b\u0010\fJ#\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\r0\u00052\b\b\u0001\u0010\t\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u000e\u0010\fJ-\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00100\u00052\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\u000f\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0011\u0010\bJ-\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00140\u00052\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\u0013\u001a\u00020\u0012H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0015\u0010\u0016J7\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u00180\u00052\b\b\u0001\u0010\t\u001a\u00020\u00022\b\b\u0001\u0010\u000f\u001a\u00020\u00022\b\b\u0001\u0010\u0013\u001a\u00020\u0017H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0019\u0010\u001a\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u001b", d2 = {"Lcom/beldemex/docademic/data/network/services/MedsService;", "", "", "recipeId", "addressId", "Lretrofit2/Response;", "Lcom/beldemex/docademic/data/network/entities/ProvidersResponse;", "fetchProviders", "(Ljava/lang/String;Ljava/lang/String;Lj/s/d;)Ljava/lang/Object;", "prescriptionId", "Lcom/beldemex/docademic/data/network/entities/PrescriptionResponse;", "fetchPrescription", "(Ljava/lang/String;Lj/s/d;)Ljava/lang/Object;", "Lcom/beldemex/docademic/data/network/entities/PrescriptionOrdersResponse;", "fetchPrescriptionOrders", "orderId", "Lcom/beldemex/docademic/data/network/entities/PrescriptionOrderResponse;", "fetchPrescriptionOrder", "Lcom/beldemex/docademic/data/network/entities/OrderPrescriptionParams;", "params", "Lcom/beldemex/docademic/data/network/entities/OrderPrescriptionResponse;", "orderPrescription", "(Ljava/lang/String;Lcom/beldemex/docademic/data/network/entities/OrderPrescriptionParams;Lj/s/d;)Ljava/lang/Object;", "Lcom/beldemex/docademic/data/network/entities/OrderPrescriptionPaymentParams;", "Lcom/beldemex/docademic/data/network/entities/OrderPrescriptionPaymentResponse;", "orderPrescriptionPayment", "(Ljava/lang/String;Ljava/lang/String;Lcom/beldemex/docademic/data/network/entities/OrderPrescriptionPaymentParams;Lj/s/d;)Ljava/lang/Object;", "app_release"}, mv = {1, 4, 1})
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
