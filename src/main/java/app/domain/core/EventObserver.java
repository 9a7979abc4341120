package app.domain.core;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * [EventObserver] it's an observer for [Event] objects. It triggers a given
 * function only if the [content] it's not been [handled].
 */
public final class EventObserver<T> implements Observer<Event<? extends T>> {
    public final Function1<T, Unit> handler;

    public EventObserver(Function1<? super T, Unit> onEventUnhandledContent) {
        super();
        handler = (Function1<T, Unit>) onEventUnhandledContent;
    }

    @Override
    public void onChanged(Event<? extends T> event) {
        // The event is marked handled before the handler runs, so it reaches a handler at most
        // once across all EventObservers. Null content is marked handled but never delivered.
        if (event != null) {
            Object consume;
            if (event.handled) {
                consume = null;
            } else {
                event.handled = true;
                consume = event.content;
            }
            if (consume != null) {
                handler.invoke((T) consume);
            }
        }
    }
}
