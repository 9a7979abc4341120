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
