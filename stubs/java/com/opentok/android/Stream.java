package com.opentok.android;

/**
 * Stand-in for the OpenTok SDK's stream (see {@link Session}): one party's published media.
 */
public class Stream {
    private final String streamId;
    private final Session session;

    Stream(String streamId, Session session) {
        this.streamId = streamId;
        this.session = session;
    }

    public String getStreamId() {
        return streamId;
    }
}
