package com.beldemex.docademic.commons.exception;

/**
 * A cache held no value where it was just found valid; cacheName names the cache's class.
 */
public final class InvalidCacheException extends BaseException {
    public InvalidCacheException(String cacheName) {
        super("The cache " + cacheName + " holds no value");
    }
}
