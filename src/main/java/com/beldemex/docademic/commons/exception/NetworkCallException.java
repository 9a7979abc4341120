package com.beldemex.docademic.commons.exception;

import kotlin.Metadata;

import okhttp3.Response;

@Metadata(d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\u0018\u00002\u00020\u0001B)\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u0012\u0006\u0010\u0005\u001a\u00020\u0004\u0012\u0006\u0010\u0006\u001a\u00020\u0004\u0012\b\u0010\u0007\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\n"}, d2 = {"Lcom/beldemex/docademic/commons/exception/NetworkCallException;", "Lcom/beldemex/docademic/commons/exception/NetworkException;", "Lr/Response;", "response", "", "errorBody", "requestBody", "localeKey", "<init>", "(Lr/Response;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "app_release"}, mv = {1, 4, 1})
public final class NetworkCallException extends NetworkException {
    public NetworkCallException(Response response, String errorBody, String requestBody, String localeKey) {
        super(localeKey, "Network call to -> \n" + response.request().url() + "\nwith body -> " + requestBody + "\nwith headers -> \n" + response.request().headers() + "\n" + errorBody + "\nresponded -> code=" + response.code() + "\n" + response.message());
    }
}
