package com.google.firebase.auth;

/** Stand-in part of Firebase Authentication (see FirebaseAuth): a signed-in user. */
public class FirebaseUser {
    private final String uid;
    private final boolean anonymous;

    FirebaseUser(String uid, boolean anonymous) {
        this.uid = uid;
        this.anonymous = anonymous;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    @Override
    public String toString() {
        return "FirebaseUser(uid=" + uid + ", anonymous=" + anonymous + ")";
    }
}
