package app.ui;

import java.util.concurrent.Executor;

/** A direct executor that schedules tasks on the calling thread. */
final class DirectExecutor implements Executor {
  @Override
  public final void execute(Runnable command) {
    // Runs synchronously, and exceptions from the command propagate to the caller.
    command.run();
  }
}
