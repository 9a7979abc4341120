package com.beldemex.docademic.commons.exception;

/**
 * A string could not be resolved under the given key.
 */
public final class StringResolverException extends BaseException {
    public StringResolverException(Exception exception, String key) {
        super("Could not resolve the string with key -> " + key + "\n" + exception);
    }
}
