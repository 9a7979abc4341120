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

@Metadata(d1 = "\0T\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u0019\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0004\u0010\u0005J#\u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\u00022\b\b\u0001\u0010\u0007\u001a\u00020\u0006H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\t\u0010\nJ#\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\r0\u00022\b\b\u0001\u0010\f\u001a\u00020\u000bH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u000e\u0010\u000fJ#\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00100\u00022\b\b\u0001\u0010\f\u001a\u00020\u000bH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0011\u0010\u000fJ+\u0010\u0015\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u0013\u0012\u0004\u0012\u00020\u00140\u00120\u00022\b\b\u0001\u0010\f\u001a\u00020\u000bH'\u00a2\u0006\u0004\b\u0015\u0010\u0016J-\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u00190\u00022\b\b\u0001\u0010\f\u001a\u00020\u000b2\b\b\u0001\u0010\u0018\u001a\u00020\u0017H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u001a\u0010\u001b\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u001c", d2 = {"Lcom/beldemex/docademic/data/network/services/AssistService;", "", "Lretrofit2/Response;", "Lcom/beldemex/docademic/data/network/entities/CheckAssistStatusResponse;", "checkAssistStatus", "(Lj/s/d;)Ljava/lang/Object;", "Lcom/beldemex/docademic/data/network/entities/AssistRequest;", "assistRequest", "Lcom/beldemex/docademic/data/network/entities/StartAssistResponse;", "startAssist", "(Lcom/beldemex/docademic/data/network/entities/AssistRequest;Lj/s/d;)Ljava/lang/Object;", "", "assistId", "Lcom/beldemex/docademic/data/network/entities/CancelAssistResponse;", "cancelAssist", "(Ljava/lang/String;Lj/s/d;)Ljava/lang/Object;", "Lcom/beldemex/docademic/data/network/entities/StartCallResponse;", "startCall", "Le/a/a/n/c/a/b;", "Lcom/beldemex/docademic/domain/entities/Tokbox;", "Lcom/beldemex/docademic/data/network/commons/DefaultMetaData;", "getTokboxData", "(Ljava/lang/String;)Lretrofit2/Response;", "Lcom/beldemex/docademic/data/network/entities/NetworkAssistRating;", "networkAssistRating", "Lcom/beldemex/docademic/data/network/entities/RateAssistResponse;", "rateAssist", "(Ljava/lang/String;Lcom/beldemex/docademic/data/network/entities/NetworkAssistRating;Lj/s/d;)Ljava/lang/Object;", "app_release"}, mv = {1, 4, 1})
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
