package com.beldemex.docademic.data.network.services;

import com.beldemex.docademic.data.network.entities.GetPrimeProductsParams;
import com.beldemex.docademic.data.network.entities.NoDataResponse;
import com.beldemex.docademic.data.network.entities.PrimeProductsResponse;
import com.beldemex.docademic.data.network.entities.PrimeProfileResponse;
import com.beldemex.docademic.data.network.entities.SubscribeResponse;
import com.beldemex.docademic.data.network.entities.SubscribeToPrimePlanParams;
import com.beldemex.docademic.data.network.entities.UpdateSubscriptionPaymentMethodParams;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

@Metadata(d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\bf\u0018\u00002\u00020\u0001J#\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0019\u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\u0004H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\t\u0010\nJ#\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\r0\u00042\b\b\u0001\u0010\f\u001a\u00020\u000bH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0019\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00100\u0004H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0011\u0010\nJ#\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\r0\u00042\b\b\u0001\u0010\u0013\u001a\u00020\u0012H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0014\u0010\u0015\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u0016", d2 = {"Lcom/beldemex/docademic/data/network/services/PrimeProductService;", "", "Lcom/beldemex/docademic/data/network/entities/GetPrimeProductsParams;", "getPrimeProductsParams", "Lretrofit2/Response;", "Lcom/beldemex/docademic/data/network/entities/PrimeProductsResponse;", "getPrimeProducts", "(Lcom/beldemex/docademic/data/network/entities/GetPrimeProductsParams;Lj/s/d;)Ljava/lang/Object;", "Lcom/beldemex/docademic/data/network/entities/PrimeProfileResponse;", "getPrimeProfile", "(Lj/s/d;)Ljava/lang/Object;", "Lcom/beldemex/docademic/data/network/entities/SubscribeToPrimePlanParams;", "subscribeToPrimePlanParams", "Lcom/beldemex/docademic/data/network/entities/SubscribeResponse;", "subscribeToPrimePlan", "(Lcom/beldemex/docademic/data/network/entities/SubscribeToPrimePlanParams;Lj/s/d;)Ljava/lang/Object;", "Lcom/beldemex/docademic/data/network/entities/NoDataResponse;", "cancelPrimeSubscription", "Lcom/beldemex/docademic/data/network/entities/UpdateSubscriptionPaymentMethodParams;", "updateSubscriptionPaymentMethodParams", "updateSubscriptionPaymentMethod", "(Lcom/beldemex/docademic/data/network/entities/UpdateSubscriptionPaymentMethodParams;Lj/s/d;)Ljava/lang/Object;", "app_release"}, mv = {1, 4, 1})
public interface PrimeProductService {
    @DELETE("/v1/payment/plans/subscriptions")
    Object cancelPrimeSubscription(Continuation<? super Response<NoDataResponse>> continuation);

    @POST("/v1/payment/plans")
    Object getPrimeProducts(@Body GetPrimeProductsParams getPrimeProductsParams, Continuation<? super Response<PrimeProductsResponse>> continuation);

    @GET("/v1/patients/prime")
    Object getPrimeProfile(Continuation<? super Response<PrimeProfileResponse>> continuation);

    @POST("/v2/payment/plans/subscriptions")
    Object subscribeToPrimePlan(@Body SubscribeToPrimePlanParams subscribeToPrimePlanParams, Continuation<? super Response<SubscribeResponse>> continuation);

    @PATCH("/v1/payment/plans/subscriptions")
    Object updateSubscriptionPaymentMethod(@Body UpdateSubscriptionPaymentMethodParams updateSubscriptionPaymentMethodParams, Continuation<? super Response<SubscribeResponse>> continuation);
}
