package app.domain.core;

import kotlin.coroutines.Continuation;

public interface SuspendFunction<I, R> {
    /**
     * Returns the result, or the suspension marker when it suspends and later resumes through the
     * continuation.
     */
    Object perform(I input, Continuation<? super R> continuation);
}
