package com.beldemex.docademic.commons.exception;

import com.google.firebase.firestore.DocumentSnapshot;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u0012\u0006\u0010\u0005\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\b"}, d2 = {"Lcom/beldemex/docademic/commons/exception/ChatMessageParseException;", "Lcom/beldemex/docademic/commons/exception/BaseException;", "Le/e/c/u/f;", "document", "Ljava/lang/Exception;", "exception", "<init>", "(Le/e/c/u/f;Ljava/lang/Exception;)V", "app_release"}, mv = {1, 4, 1})
public final class ChatMessageParseException extends BaseException {
    public ChatMessageParseException(DocumentSnapshot document, Exception exception) {
        super("The following exception was raised while parsing the Document Snapshot \n" + "exception : " + exception.getMessage() + "\n" + "with ID : " + document.getId() + "\n" + "and data : " + document.getData());
    }
}
