package com.beldemex.docademic.commons.exception;

import app.util.Preconditions;

import kotlin.Metadata;

import okhttp3.Response;

@Metadata(d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005\u00a8\u0006\u0006"}, d2 = {"Lcom/beldemex/docademic/commons/exception/EmptyBodyException;", "Lcom/beldemex/docademic/commons/exception/BaseException;", "Lr/Response;", "response", "<init>", "(Lr/Response;)V", "app_release"}, mv = {1, 4, 1})
public final class EmptyBodyException extends BaseException {
    public EmptyBodyException(Response response) {
        super(Preconditions.appendAndBuild(new StringBuilder().append("Empty Response Body ->Network call to ->").append(response.request().url()).append(" with body -> ").append(response.request().body()).append(" responded -> code="), response.code(), " contains no body"));
    }
}
