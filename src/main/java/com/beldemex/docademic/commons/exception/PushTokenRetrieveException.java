package com.beldemex.docademic.commons.exception;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0015\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/beldemex/docademic/commons/exception/PushTokenRetrieveException;", "Lcom/beldemex/docademic/commons/exception/BaseException;", "Le/e/a/d/r/j;", "Le/e/c/w/o;", "task", "<init>", "(Le/e/a/d/r/j;)V", "app_release"}, mv = {1, 4, 1})
public final class PushTokenRetrieveException extends BaseException {
    public PushTokenRetrieveException(Task<InstanceIdResult> task) {
        super("The following error was thrown while retrieving the push token \n" + "error -> " + task.getException());
    }
}
