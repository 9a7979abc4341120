package com.beldemex.docademic.commons.exception;

import kotlin.Metadata;

import okhttp3.Response;

public final class UnexpectedCodeException extends NetworkException {
    public UnexpectedCodeException(Response response) {
        super("network_error_default", "Network call to ->" + response.request().url() + " with body -> " + response.request().body() + " responded with Unexpected code -> code=" + response.code());
    }
}
