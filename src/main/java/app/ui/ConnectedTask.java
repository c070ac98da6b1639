/*
 * LockedStateTask that, when run, tells the state manager's callbacks the client is connected,
 * passing null.
 */
package app.ui;

final class ConnectedTask extends LockedStateTask {
   final ClientConnectionManager manager;

   ConnectedTask(ClientConnectionManager manager, ConnectionState state) {
      super(state);
      this.manager = manager;
   }

   @Override
   public final void execute() {
      ClientConnectionManager.getStateManager(this.manager).callbacks.onConnected(null);
   }
}
