package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Authentication, whose sessions are made by Google's servers. The app signs
 * in anonymously after its own sign-in and signs out at logout; here the anonymous user is made on
 * this machine and kept in memory until sign-out.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in as an anonymous user, keeping the current one if it is anonymous already. */
    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null || !currentUser.isAnonymous()) {
            currentUser = new FirebaseUser(UUID.randomUUID().toString(), true);
        }
        FirebaseUser user = currentUser;
        return Tasks.forResult(new AuthResult() {
            public FirebaseUser getUser() {
                return user;
            }

            public AdditionalUserInfo getAdditionalUserInfo() {
                return null;
            }

            public AuthCredential getCredential() {
                return null;
            }
        });
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
