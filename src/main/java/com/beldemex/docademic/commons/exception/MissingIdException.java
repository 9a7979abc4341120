package com.beldemex.docademic.commons.exception;

import kotlin.Metadata;

import okhttp3.Response;

public final class MissingIdException extends NetworkException {
    public MissingIdException(Response response) {
        super("network_error_default", "Network call to ->" + response.request().url() + " with body -> " + response.request().body() + " didn't contain an id field in the data ->  " + response.body());
    }
}
