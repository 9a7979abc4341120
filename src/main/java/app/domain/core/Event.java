package app.domain.core;

import kotlin.jvm.internal.Intrinsics;

/**
 *
 * [Event] is a value *CONSUMED* only the first time it is read.
 */
public class Event<T> {

    /**
     * EventObserver sets this on first delivery. Once it is true, every later observer skips the
     * content.
     */
    public boolean handled;
    public final T content;

    public Event(T content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Event) {
            return Intrinsics.areEqual(((Event) other).content, content);
        }
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        return content != null ? content.hashCode() : 0;
    }
}
