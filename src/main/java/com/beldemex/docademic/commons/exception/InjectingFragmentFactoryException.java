package com.beldemex.docademic.commons.exception;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u001b\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u0012\n\u0010\u0006\u001a\u00060\u0004j\u0002`\u0005\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\t"}, d2 = {"Lcom/beldemex/docademic/commons/exception/InjectingFragmentFactoryException;", "Lcom/beldemex/docademic/commons/exception/BaseException;", "", "className", "Ljava/lang/Exception;", "Lkotlin/Exception;", "error", "<init>", "(Ljava/lang/String;Ljava/lang/Exception;)V", "app_release"}, mv = {1, 4, 1})
public final class InjectingFragmentFactoryException extends BaseException {
    public InjectingFragmentFactoryException(String className, Exception error) {
        super("Error was thrown while calling creator.get() for class name :" + className + " -> \n" + error + ", Did you miss Dagger bindings??");
    }
}
