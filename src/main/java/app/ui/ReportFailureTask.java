/*
 * LockedStateTask that, when run, fails the step's connecting client with the stored
 * ConnectionResult through ConnectingClient.failConnection.
 */
package app.ui;

import com.google.android.gms.common.ConnectionResult;

final class ReportFailureTask extends LockedStateTask {
   final ConnectionStep step;
   final ConnectionResult result;

   ReportFailureTask(ConnectionStep step, ConnectionState state, ConnectionResult result) {
      super(state);
      this.step = step;
      this.result = result;
   }

   @Override
   public final void execute() {
      ConnectingClient.failConnection(this.step.client, this.result);
   }
}
