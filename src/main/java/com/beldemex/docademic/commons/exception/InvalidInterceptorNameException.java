package com.beldemex.docademic.commons.exception;

/**
 * No interceptor is registered under the given class name.
 */
public final class InvalidInterceptorNameException extends BaseException {
    public InvalidInterceptorNameException(String name) {
        super("No interceptor registered with name -> " + name);
    }
}
