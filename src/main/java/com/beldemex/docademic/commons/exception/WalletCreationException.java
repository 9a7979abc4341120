package com.beldemex.docademic.commons.exception;

import kotlin.Metadata;

@Metadata(d1 = {"\0\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001\u00a8\u0006\u0002"}, d2 = {"Lcom/beldemex/docademic/commons/exception/WalletCreationException;", "Lcom/beldemex/docademic/commons/exception/BaseException;", "app_release"}, mv = {1, 4, 1})
public final class WalletCreationException extends BaseException {
    protected WalletCreationException() {
        super(null);
    }
}
