/*
 * LockedStateTask that, when run, suspends the manager with cause 1, which clears the connection
 * result and reports through the state manager's callbacks.
 */
package app.ui;

final class SuspendTask extends LockedStateTask {
   final ClientConnectionManager manager;

   SuspendTask(ClientConnectionManager manager, ConnectionState state) {
      super(state);
      this.manager = manager;
   }

   @Override
   public final void execute() {
      this.manager.suspend(1);
   }
}
