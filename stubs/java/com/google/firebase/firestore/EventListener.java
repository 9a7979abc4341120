package com.google.firebase.firestore;

/**
 * Stand-in for Firestore's EventListener (firebase-firestore): gets each snapshot, or the error.
 */
public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
