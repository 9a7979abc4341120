/*
 * Pairs the sessions of one process by session id through a shared static registry. Every call is
 * posted to the main thread, so a connect must be called before a publish, and a disconnect
 * removes the session and drops its stream for the others.
 */
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the OpenTok video SDK's session (the SDK needs a device and Vonage's servers). A
 * session connects at once; the sessions of this process that share a session id see each other's
 * published streams, so a second session can play the other party. Listeners are called on the
 * main thread.
 */
public class Session {
    private static final Map<String, List<Session>> CONNECTED = new HashMap<>();

    private final Context context;
    private final String apiKey;
    private final String sessionId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SessionListener sessionListener;
    private PublisherKit publisher;
    private boolean connected;

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    public static class Builder {
        private final Context context;
        private final String apiKey;
        private final String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.context = context;
            this.apiKey = apiKey;
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(context, apiKey, sessionId);
        }
    }

    protected Session(Context context, String apiKey, String sessionId) {
        this.context = context;
        this.apiKey = apiKey;
        this.sessionId = sessionId;
    }

    public void setSessionListener(SessionListener listener) {
        this.sessionListener = listener;
    }

    /** Connects with the token; streams already published in the session are received next. */
    public void connect(String token) {
        mainHandler.post(() -> {
            // Only null or empty values are refused here, and apiKey is never used; the SDK checks
            // the token and key with its servers.
            if (token == null || token.isEmpty() || sessionId == null || sessionId.isEmpty()) {
                if (sessionListener != null) {
                    sessionListener.onError(this, new OpentokError("Invalid session id or token"));
                }
                return;
            }
            List<Session> others;
            synchronized (CONNECTED) {
                List<Session> sessions = CONNECTED.computeIfAbsent(sessionId, id -> new ArrayList<>());
                others = new ArrayList<>(sessions);
                sessions.add(this);
            }
            connected = true;
            if (sessionListener != null) sessionListener.onConnected(this);
            for (Session other : others) {
                Stream stream = other.publisher != null ? other.publisher.getStream() : null;
                if (stream != null && sessionListener != null) sessionListener.onStreamReceived(this, stream);
            }
        });
    }

    /** Publishes the publisher's stream to the other sessions. */
    public void publish(PublisherKit publisher) {
        mainHandler.post(() -> {
            if (!connected) return;
            this.publisher = publisher;
            Stream stream = new Stream(UUID.randomUUID().toString(), this);
            publisher.onPublished(this, stream);
            for (Session other : others()) {
                if (other.sessionListener != null) other.sessionListener.onStreamReceived(other, stream);
            }
        });
    }

    /** Starts receiving the subscriber's stream. */
    public void subscribe(SubscriberKit subscriber) {
        mainHandler.post(() -> subscriber.onSubscribed());
    }

    public void unsubscribe(SubscriberKit subscriber) {
        mainHandler.post(() -> subscriber.onUnsubscribed());
    }

    /** Leaves the session; its published stream is dropped for the others. */
    public void disconnect() {
        mainHandler.post(() -> {
            if (!connected) return;
            if (publisher != null) {
                PublisherKit published = publisher;
                publisher = null;
                Stream stream = published.getStream();
                published.onUnpublished(stream);
                for (Session other : others()) {
                    if (stream != null && other.sessionListener != null) {
                        other.sessionListener.onStreamDropped(other, stream);
                    }
                }
            }
            synchronized (CONNECTED) {
                List<Session> sessions = CONNECTED.get(sessionId);
                if (sessions != null) sessions.remove(this);
            }
            connected = false;
            if (sessionListener != null) sessionListener.onDisconnected(this);
        });
    }

    private List<Session> others() {
        synchronized (CONNECTED) {
            List<Session> sessions = new ArrayList<>(CONNECTED.getOrDefault(sessionId, new ArrayList<>()));
            sessions.remove(this);
            return sessions;
        }
    }
}
