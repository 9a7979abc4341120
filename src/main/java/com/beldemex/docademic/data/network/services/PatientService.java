/*
 * Suspend Retrofit calls for the account, each returning a Response whose success the caller
 * checks before reading the body. The existence checks return the patient id as data, the same
 * kind of value SendCodeRequest carries. SignInResponse and RefreshTokenResponse both use
 * SignInMeta, so a sign-in and a refresh deliver their tokens in the same shape and can be stored
 * by the same code.
 */
package com.beldemex.docademic.data.network.services;

import com.beldemex.docademic.data.network.entities.NoDataResponse;
import com.beldemex.docademic.data.network.entities.OTPVerificationResponse;
import com.beldemex.docademic.data.network.entities.PatientExistenceVerification;
import com.beldemex.docademic.data.network.entities.PatientExistsResponse;
import com.beldemex.docademic.data.network.entities.PatientSignInV2;
import com.beldemex.docademic.data.network.entities.PatientSignUp;
import com.beldemex.docademic.data.network.entities.PhoneRecoveryConfirm;
import com.beldemex.docademic.data.network.entities.PhoneVerifyParams;
import com.beldemex.docademic.data.network.entities.PhoneVerifyResponse;
import com.beldemex.docademic.data.network.entities.ProfileResponse;
import com.beldemex.docademic.data.network.entities.RefreshTokenResponse;
import com.beldemex.docademic.data.network.entities.SendCodeRequest;
import com.beldemex.docademic.data.network.entities.SignInResponse;
import com.beldemex.docademic.data.network.entities.VerifyOTPParams;
import com.beldemex.docademic.domain.entities.PatientExistenceVerificationV2;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The patient's account: existence checks, one-time codes, sign-up, sign-in, session, profile and
 * recovery by phone. Calls made before a session exists carry No-Authentication; the sign-in after
 * a one-time code carries Temp-Token, which AuthInterceptor turns into the temporary token.
 */
public interface PatientService {
    /**
     * Has no marker header, so it goes out as an ordinary call with whatever the interceptors
     * attach by default.
     */
    @GET("/v1/patients/profile")
    Object getPatientProfile(Continuation<? super Response<ProfileResponse>> continuation);

    /**
     * Posts with no body; the reply has no data, so only the status shows whether the server ended
     * the session.
     */
    @POST("/v1/patients/logout")
    Object logout(Continuation<? super Response<NoDataResponse>> continuation);

    /**
     * The verificationId in the body comes from an earlier verifyPhoneRecovery reply, so that call
     * has to come first; the reply has no data, so only its status is read.
     */
    @POST("/v1/patients/recovery/phone/confirm")
    Object phoneRecoveryConfirm(@Body PhoneRecoveryConfirm phoneRecoveryConfirm, Continuation<? super Response<NoDataResponse>> continuation);

    /**
     * Sends no body and no marker header; the reply holds no data, and the tokens are read from
     * its meta.
     */
    @POST("/v1/patients/token/refresh")
    Object refreshToken(Continuation<? super Response<RefreshTokenResponse>> continuation);

    @Headers("No-Authentication: true")
    @POST("/v1/patients/code")
    Object sendCode(@Body SendCodeRequest sendCodeRequest, Continuation<? super Response<NoDataResponse>> continuation);

    @Headers("Temp-Token: true")
    @POST("/v2/patients/signin")
    Object signInPatientV2(@Body PatientSignInV2 patientSignInV2, Continuation<? super Response<SignInResponse>> continuation);

    /**
     * The v1 and v2 sign-up calls take the same PatientSignUp body and return the same
     * ProfileResponse; they differ only in their route.
     */
    @Headers("No-Authentication: true")
    @POST("/v1/patients")
    Object signUpPatient(@Body PatientSignUp patientSignUp, Continuation<? super Response<ProfileResponse>> continuation);

    @Headers("No-Authentication: true")
    @POST("/v2/patients")
    Object signUpPatientV2(@Body PatientSignUp patientSignUp, Continuation<? super Response<ProfileResponse>> continuation);

    @Headers("No-Authentication: true")
    @POST("/v1/patients/code/verify")
    Object verifyOTP(@Body VerifyOTPParams verifyOTPParams, Continuation<? super Response<OTPVerificationResponse>> continuation);

    /**
     * Both existence checks answer with PatientExistsResponse; they differ in their body, since
     * the v2 check takes the domain-layer PatientExistenceVerificationV2 instead of the login-only
     * request.
     */
    @Headers("No-Authentication: true")
    @POST("/v1/patients/exists")
    Object verifyPatientExists(@Body PatientExistenceVerification patientExistenceVerification, Continuation<? super Response<PatientExistsResponse>> continuation);

    @Headers("No-Authentication: true")
    @POST("/v2/patients/exists")
    Object verifyPatientExistsV2(@Body PatientExistenceVerificationV2 patientExistenceVerificationV2, Continuation<? super Response<PatientExistsResponse>> continuation);

    /**
     * Unlike sendCode and the existence checks, this call has no No-Authentication header.
     */
    @POST("/v1/patients/recovery/phone")
    Object verifyPhoneRecovery(@Body PhoneVerifyParams phoneVerifyParams, Continuation<? super Response<PhoneVerifyResponse>> continuation);
}
