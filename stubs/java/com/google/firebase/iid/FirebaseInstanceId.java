package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

/**
 * Stand-in for Firebase Instance ID (not served with firebase-messaging 22), whose push token is
 * issued by Google's servers. Here the token is made on this machine, once per process, and the
 * same token is answered from then on.
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private String token;

    public static FirebaseInstanceId getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    /** A task already complete with this device's instance id and push token. */
    public synchronized Task<InstanceIdResult> getInstanceId() {
        if (token == null) {
            token = "local-fcm-" + UUID.randomUUID();
        }
        String id = token.substring("local-fcm-".length(), "local-fcm-".length() + 8);
        return Tasks.forResult(new LocalInstanceIdResult(id, token));
    }

    private static final class LocalInstanceIdResult implements InstanceIdResult {
        private final String id;
        private final String token;

        LocalInstanceIdResult(String id, String token) {
            this.id = id;
            this.token = token;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getToken() {
            return token;
        }
    }
}
