/*
 * Single suspend GET; an unsuccessful status arrives as a Response to check, not as an exception.
 */
package com.beldemex.docademic.data.network.services;

import com.beldemex.docademic.data.network.entities.BalanceResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;

/**
 * The patient's token balance.
 */
public interface MTCService {
    @GET("/v1/mtc/balance")
    Object getBalance(Continuation<? super Response<BalanceResponse>> continuation);
}
