package com.google.firebase.auth;

/** Stand-in part of Firebase Authentication (see FirebaseAuth): the outcome of a sign-in. */
public interface AuthResult {
    FirebaseUser getUser();

    AdditionalUserInfo getAdditionalUserInfo();

    AuthCredential getCredential();
}
