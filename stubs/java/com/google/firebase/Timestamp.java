package com.google.firebase;

import java.util.Objects;

/**
 * Stand-in for Firestore's Timestamp (firebase-firestore), which cannot be had here: a point in
 * time as seconds and nanoseconds since the epoch. Only the members the app uses.
 */
public final class Timestamp {
    private final long seconds;
    private final int nanoseconds;

    public Timestamp(long seconds, int nanoseconds) {
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }

    /** The current time. */
    public static Timestamp now() {
        long millis = System.currentTimeMillis();
        return new Timestamp(Math.floorDiv(millis, 1000L), (int) Math.floorMod(millis, 1000L) * 1000000);
    }

    public long getSeconds() {
        return seconds;
    }

    public int getNanoseconds() {
        return nanoseconds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Timestamp)) return false;
        Timestamp timestamp = (Timestamp) other;
        return seconds == timestamp.seconds && nanoseconds == timestamp.nanoseconds;
    }

    @Override
    public int hashCode() {
        return Objects.hash(seconds, nanoseconds);
    }

    @Override
    public String toString() {
        return "Timestamp(seconds=" + seconds + ", nanoseconds=" + nanoseconds + ")";
    }
}
