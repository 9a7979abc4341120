package com.beldemex.docademic.services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import javax.inject.Inject;

import app.push.PushTokenListener;
import app.push.RemoteMessageListener;
import dagger.android.AndroidInjection;

/**
 * Receives the app's push messages and push token changes. Messages go to the push message
 * handler; a new token goes to the token listener, when one is bound.
 */
public class DocFirebaseMessagingService extends FirebaseMessagingService {
    @Inject
    public RemoteMessageListener remoteMessageListener;

    public PushTokenListener pushTokenListener;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        remoteMessageListener.onMessageReceived(remoteMessage);
    }

    @Override
    public void onNewToken(String token) {
        PushTokenListener listener = pushTokenListener;
        if (listener != null) {
            listener.onToken(token);
        }
    }
}
