package app.util;

import androidx.lifecycle.LiveData;

/**
 * The string and value helpers that the compiler outlined from the app's code.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** The value of a LiveData that must hold one (Kotlin's `liveData.value!!`). */
    public static Object requireValue(LiveData<?> liveData, String expression) {
        Object value = liveData.getValue();
        if (value == null) {
            throw new NullPointerException(expression);
        }
        return value;
    }
}
