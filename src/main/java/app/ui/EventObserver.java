/*
 * Observer that passes each LiveEvent's content to the callback at most once, using the event's
 * own handled flag, so the same event delivered again does not fire the callback twice.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class EventObserver<T> implements Observer {
    private final Function1<T, Unit> onEventUnhandledContent;

    public EventObserver(Function1<? super T, Unit> onEventUnhandledContent) {
        Intrinsics.checkNotNullParameter(onEventUnhandledContent, "");
        this.onEventUnhandledContent = (Function1<T, Unit>) onEventUnhandledContent;
    }

    @Override
    public void onChanged(Object obj) {
        // Unchecked cast: a value that is not a LiveEvent throws ClassCastException.
        handle((LiveEvent) obj);
    }

    public void handle(LiveEvent<? extends T> liveEvent) {
        T content;
        // A null event and an already-handled event both give null content and no callback, and
        // content that is itself null is never delivered.
        if (liveEvent != null) {
            content = liveEvent.getContentIfNotHandled();
        } else {
            content = null;
        }
        if (content != null) {
            onEventUnhandledContent.invoke(content);
        }
    }
}
