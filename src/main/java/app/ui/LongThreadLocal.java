package app.ui;

/** A thread-local {@code Long} whose initial value is zero. */
public final class LongThreadLocal extends ThreadLocal<Long> {

  @Override
  protected final Long initialValue() {
    // Each thread sees 0 until it sets its own value.
    return Long.valueOf(0L);
  }
}
