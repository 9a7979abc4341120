package com.opentok.android;

import android.content.Context;

/**
 * Stand-in for the OpenTok SDK's camera publisher (see {@link PublisherKit}).
 */
public class Publisher extends PublisherKit {
    private int cameraIndex;

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Publisher build() {
            return new Publisher(context);
        }
    }

    protected Publisher(Context context) {
        super(context);
    }

    /** Switches between the front and the back camera. */
    public void cycleCamera() {
        cameraIndex = (cameraIndex + 1) % 2;
    }
}
