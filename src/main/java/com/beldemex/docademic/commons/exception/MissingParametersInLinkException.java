package com.beldemex.docademic.commons.exception;

import kotlin.Metadata;

import java.util.List;

@Metadata(d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010 \n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u001d\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u0012\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00020\u0004\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\b"}, d2 = {"Lcom/beldemex/docademic/commons/exception/MissingParametersInLinkException;", "Ljava/lang/Exception;", "", "url", "", "keys", "<init>", "(Ljava/lang/String;Ljava/util/List;)V", "app_release"}, mv = {1, 4, 1})
public final class MissingParametersInLinkException extends Exception {
    public MissingParametersInLinkException(String url, List<String> keys) {
        super("The following link:" + url + " was missing expected parameters.\n Was expecting:" + keys);
    }
}
