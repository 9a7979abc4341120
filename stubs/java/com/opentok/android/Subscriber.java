/*
 * Builder passes only the context and stream to SubscriberKit's constructor.
 */
package com.opentok.android;

import android.content.Context;

/**
 * Stand-in for the OpenTok SDK's subscriber (see {@link SubscriberKit}).
 */
public class Subscriber extends SubscriberKit {
    public static class Builder {
        private final Context context;
        private final Stream stream;

        public Builder(Context context, Stream stream) {
            this.context = context;
            this.stream = stream;
        }

        public Subscriber build() {
            return new Subscriber(context, stream);
        }
    }

    protected Subscriber(Context context, Stream stream) {
        super(context, stream);
    }
}
