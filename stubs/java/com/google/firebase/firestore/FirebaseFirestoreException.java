package com.google.firebase.firestore;

/**
 * Stand-in for Firestore's FirebaseFirestoreException (firebase-firestore): a failed read or write
 * with its code. Only the codes the stand-in raises.
 */
public class FirebaseFirestoreException extends Exception {
    public enum Code {
        NOT_FOUND
    }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
