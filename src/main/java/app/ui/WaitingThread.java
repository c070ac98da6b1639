package app.ui;

/** A lowest-priority thread that waits until it is interrupted. */
final class WaitingThread extends Thread {

  WaitingThread(ThreadGroup threadGroup, String name) {
    // The name parameter is ignored; every instance is named "GmsDynamite".
    super(threadGroup, "GmsDynamite");
  }

  @Override
  public final void run() {
    // 19 is the lowest Linux thread priority Android allows.
    android.os.Process.setThreadPriority(19);
    synchronized (this) {
      try {
        while (true) {
          // The loop waits again after any spurious wakeup, so only an interrupt ends the thread.
          wait();
        }
      } catch (InterruptedException ignored) {
      }
    }
  }
}
