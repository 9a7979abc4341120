package com.beldemex.docademic.commons.exception;

import com.google.firebase.firestore.DocumentSnapshot;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005\u00a8\u0006\u0006"}, d2 = {"Lcom/beldemex/docademic/commons/exception/InvalidChatMessageException;", "Lcom/beldemex/docademic/commons/exception/BaseException;", "Le/e/c/u/f;", "document", "<init>", "(Le/e/c/u/f;)V", "app_release"}, mv = {1, 4, 1})
public final class InvalidChatMessageException extends BaseException {
    public InvalidChatMessageException(DocumentSnapshot document) {
        super("Invalid chat message was pulled from Firestore \n" + "with ID : " + document.getId() + "\n" + "and data : " + document.getData());
    }
}
