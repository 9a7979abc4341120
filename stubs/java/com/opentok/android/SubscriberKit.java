package com.opentok.android;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the OpenTok SDK's subscriber (see {@link Session}): it receives another party's
 * stream; its view is a plain panel in place of the remote video.
 */
public class SubscriberKit {
    private final Stream stream;
    private final View view;
    private SubscriberListener subscriberListener;

    public interface SubscriberListener {
        void onConnected(SubscriberKit subscriber);

        void onDisconnected(SubscriberKit subscriber);

        void onError(SubscriberKit subscriber, OpentokError error);
    }

    protected SubscriberKit(Context context, Stream stream) {
        this.stream = stream;
        TextView panel = new TextView(context);
        panel.setText("Video");
        panel.setGravity(Gravity.CENTER);
        panel.setTextColor(Color.WHITE);
        panel.setBackgroundColor(Color.parseColor("#263238"));
        this.view = panel;
    }

    public Stream getStream() {
        return stream;
    }

    public View getView() {
        return view;
    }

    public void setSubscriberListener(SubscriberListener listener) {
        this.subscriberListener = listener;
    }

    /**
     * Only package code fires onConnected and onDisconnected here, and onError never fires; this
     * stub opens no media connection, unlike the SDK.
     */
    void onSubscribed() {
        if (subscriberListener != null) subscriberListener.onConnected(this);
    }

    void onUnsubscribed() {
        if (subscriberListener != null) subscriberListener.onDisconnected(this);
    }
}
