package com.beldemex.docademic.commons.exception;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00060\u0001j\u0002`\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/beldemex/docademic/commons/exception/InvalidDynamicLinkActionException;", "Ljava/lang/Exception;", "Lkotlin/Exception;", "app_release"}, mv = {1, 4, 1})
public final class InvalidDynamicLinkActionException extends Exception {
}
