package app.ui;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import com.google.android.gms.common.internal.Preconditions;

/**
 * A thread factory that makes threads with the supplied name.
 */
public class NamedThreadFactory2 implements ThreadFactory {
  private final String name;
  private final ThreadFactory delegate = Executors.defaultThreadFactory();

  /**
   * Constructor.
   *
   * @param name                the name given to every thread
   */
  public NamedThreadFactory2(String name) {
    // Rejects null here so that newThread never sets a null name.
    Preconditions.checkNotNull(name, "Name must not be null");
    this.name = name;
  }

  @Override
  public final Thread newThread(Runnable r) {
    // The wrapped task runs in the thread instead of r directly.
    Runnable wrapped = new PriorityRunnable(r, 0);
    Thread thread = delegate.newThread(wrapped);
    // Every thread made here gets the same name, replacing the one the default factory assigned.
    thread.setName(name);
    return thread;
  }
}
