/*
 * Fakes a publisher whose view is a labelled panel; Session sets and clears its stream, and the
 * listener hears of each.
 */
package com.opentok.android;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the OpenTok SDK's publisher (see {@link Session}): there is no camera or
 * microphone here, so its view is a plain panel that says what it would show.
 */
public class PublisherKit {
    private final View view;
    private PublisherListener publisherListener;
    private Stream stream;
    private boolean publishAudio = true;
    private boolean publishVideo = true;

    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }

    protected PublisherKit(Context context) {
        TextView panel = new TextView(context);
        panel.setText("Camera");
        panel.setGravity(Gravity.CENTER);
        panel.setTextColor(Color.WHITE);
        panel.setBackgroundColor(Color.parseColor("#455A64"));
        this.view = panel;
    }

    public View getView() {
        return view;
    }

    public Stream getStream() {
        return stream;
    }

    public void setPublisherListener(PublisherListener listener) {
        this.publisherListener = listener;
    }

    /**
     * Only stores the flag here; the SDK mutes the published audio.
     */
    public void setPublishAudio(boolean publishAudio) {
        this.publishAudio = publishAudio;
    }

    public void setPublishVideo(boolean publishVideo) {
        this.publishVideo = publishVideo;
        view.setVisibility(publishVideo ? View.VISIBLE : View.INVISIBLE);
    }

    void onPublished(Session session, Stream stream) {
        this.stream = stream;
        if (publisherListener != null) publisherListener.onStreamCreated(this, stream);
    }

    void onUnpublished(Stream stream) {
        this.stream = null;
        if (publisherListener != null && stream != null) publisherListener.onStreamDestroyed(this, stream);
    }
}
