package com.google.firebase.storage;

/**
 * Stand-in for Cloud Storage's UploadTask (firebase-storage). The stand-in's putFile returns a
 * plain Task of this snapshot, which the app only waits on.
 */
public final class UploadTask {
    private UploadTask() {
    }

    /** What a finished upload reports: the bytes sent. */
    public static final class TaskSnapshot {
        private final long bytesTransferred;

        TaskSnapshot(long bytesTransferred) {
            this.bytesTransferred = bytesTransferred;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }
    }
}
