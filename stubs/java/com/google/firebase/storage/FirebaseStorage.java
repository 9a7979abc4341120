package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Cloud Storage for Firebase's entry point (firebase-storage), which cannot be had
 * here. The bucket lives in memory: each object's bytes are kept under its path. Only the members
 * the app uses.
 */
public class FirebaseStorage {
    private static FirebaseStorage instance;

    private final Map<String, byte[]> objects = new HashMap<>();

    FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    /** The bucket's root. */
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    synchronized void put(String path, byte[] bytes) {
        objects.put(path, bytes);
    }

    synchronized byte[] get(String path) {
        return objects.get(path);
    }
}
