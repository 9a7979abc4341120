package com.google.firebase.firestore;

import java.util.Map;

/**
 * Stand-in for Firestore's QueryDocumentSnapshot (firebase-firestore): a document of a query's
 * result, which always exists.
 */
public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        super(id, data);
    }
}
