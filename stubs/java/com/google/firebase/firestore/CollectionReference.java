package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firestore's CollectionReference (firebase-firestore): a collection of the in-memory
 * {@link FirebaseFirestore}. Only the members the app uses.
 */
public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path, documentPath);
    }

    /** Adds the object as a new document under a generated id; the task yields its reference. */
    public Task<DocumentReference> add(Object data) {
        DocumentReference document = document(FirebaseFirestore.autoId());
        firestore.write(path, document.getId(), FirebaseFirestore.toData(data));
        return Tasks.forResult(document);
    }

    /**
     * The listener gets the whole collection, in document id order, now and after every change,
     * on the main thread.
     */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(path, listener);
    }
}
