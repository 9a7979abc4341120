package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/**
 * Stand-in for Firestore's DocumentReference (firebase-firestore): one document of the in-memory
 * {@link FirebaseFirestore}. Only the members the app uses.
 */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** Writes the document, replacing all it held. */
    public Task<Void> set(Object data) {
        firestore.write(collectionPath, id, FirebaseFirestore.toData(data));
        return Tasks.forResult(null);
    }

    /** Sets the given fields and keeps the others; fails with NOT_FOUND when there is no document. */
    public Task<Void> update(Map<String, Object> data) {
        synchronized (firestore) {
            Map<String, Object> stored = firestore.read(collectionPath, id);
            if (stored == null) {
                return Tasks.forException(new FirebaseFirestoreException(
                        "No document to update: " + collectionPath + "/" + id, FirebaseFirestoreException.Code.NOT_FOUND));
            }
            Map<String, Object> updated = FirebaseFirestore.copyMap(stored);
            updated.putAll(FirebaseFirestore.copyMap(data));
            firestore.write(collectionPath, id, updated);
        }
        return Tasks.forResult(null);
    }
}
