package com.beldemex.docademic.data.network.services;

import com.beldemex.docademic.data.network.commons.DefaultMetaData;
import com.beldemex.docademic.data.network.entities.AssistRequest;
import com.beldemex.docademic.data.network.entities.CancelAssistResponse;
import com.beldemex.docademic.data.network.entities.CheckAssistStatusResponse;
import com.beldemex.docademic.data.network.entities.NetworkAssistRating;
import com.beldemex.docademic.data.network.entities.RateAssistResponse;
import com.beldemex.docademic.data.network.entities.StartAssistResponse;
import com.beldemex.docademic.data.network.entities.StartCallResponse;
import com.beldemex.docademic.domain.entities.Tokbox;

import app.network.response.BaseResponse;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AssistService {
    @PATCH("/v1/assistances/{assist_id}/cancel")
    Object cancelAssist(@Path("assist_id") String assistId, Continuation<? super Response<CancelAssistResponse>> continuation);

    @GET("/v1/assistances/status")
    Object checkAssistStatus(Continuation<? super Response<CheckAssistStatusResponse>> continuation);

    @POST("/v1/assistances/{assist_id}/call/tokbox")
    Response<BaseResponse<Tokbox, DefaultMetaData>> getTokboxData(@Path("assist_id") String assistId);

    @PATCH("/v1/assistances/{assist_id}/rate")
    Object rateAssist(@Path("assist_id") String assistId, @Body NetworkAssistRating networkAssistRating, Continuation<? super Response<RateAssistResponse>> continuation);

    @POST("/v1/assistances")
    Object startAssist(@Body AssistRequest assistRequest, Continuation<? super Response<StartAssistResponse>> continuation);

    @PATCH("/v1/assistances/{assist_id}/call")
    Object startCall(@Path("assist_id") String assistId, Continuation<? super Response<StartCallResponse>> continuation);
}
