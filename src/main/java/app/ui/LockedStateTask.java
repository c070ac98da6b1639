package app.ui;

/**
 * Subclasses implement execute(), which always runs with the manager's lock held.
 */
abstract class LockedStateTask {
   private final ConnectionState state;

   public final void execute(final ConnectionStateManager manager) {
      ConnectionStateManager.getLock(manager).lock();

      try {
         // Runs only while the manager is still in the state this task was created for.
         if (ConnectionStateManager.getState(manager) == state) {
            execute();
         }
      } finally {
         // Unlocking in finally means an exception from onEnter never leaves the lock held.
         ConnectionStateManager.getLock(manager).unlock();
      }

   }

   protected LockedStateTask(final ConnectionState state) {
      this.state = state;
   }

   protected abstract void execute();
}
