/*
 * Wraps a value so that getContentIfNotHandled returns it only on the first call and null
 * afterwards, while peekContent returns it every time.
 */
package app.ui;

public class LiveEvent<T> {

    private boolean hasBeenHandled;

    private final T content;

    public LiveEvent(T content) {
        this.content = content;
    }

    public final T getContentIfNotHandled() {
        T result;
        if (hasBeenHandled) {
            result = null;
        } else {
            // The flag is set before returning, so every later call returns null, even if content
            // was null.
            hasBeenHandled = true;
            result = content;
        }
        return result;
    }

    public final T peekContent() {
        return content;
    }
}
