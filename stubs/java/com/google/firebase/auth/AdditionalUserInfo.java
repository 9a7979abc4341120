package com.google.firebase.auth;

/** Stand-in part of Firebase Authentication (see FirebaseAuth): a provider's extra user data. */
public interface AdditionalUserInfo {
}
