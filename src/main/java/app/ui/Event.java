package app.ui;

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
public class Event<T> {
  private final T content;
  private boolean hasBeenHandled;

  public Event(final T content) {
    this.content = content;
  }

  /**
   * Only reads the flag; the event is not consumed.
   */
  public boolean hasBeenHandled() {
    return hasBeenHandled;
  }
  /**
   * Returns the content and prevents its use again.
   */
  public T getContentIfNotHandled() {
    // The first call returns the content and marks it handled; every later call returns null.
    if (this.hasBeenHandled) {
      return null;
    }
    hasBeenHandled = true;
    return content;
  }

  public static void noop() {}
}
