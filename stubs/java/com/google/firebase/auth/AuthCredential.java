package com.google.firebase.auth;

/** Stand-in part of Firebase Authentication (see FirebaseAuth): a provider credential. */
public interface AuthCredential {
}
