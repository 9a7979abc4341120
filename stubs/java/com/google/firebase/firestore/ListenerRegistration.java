package com.google.firebase.firestore;

/**
 * Stand-in for Firestore's ListenerRegistration (firebase-firestore): stops a snapshot listener.
 */
public interface ListenerRegistration {
    void remove();
}
