package com.google.firebase.iid;

/**
 * Stand-in for Firebase Instance ID's result (see {@link FirebaseInstanceId}): the instance id and
 * the push token.
 */
public interface InstanceIdResult {
    String getId();

    String getToken();
}
