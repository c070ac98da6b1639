package app.ui;

import com.google.android.gms.common.ConnectionResult;

/**
 * Always reports the fixed code 16 with no resolution PendingIntent to the given callback.
 */
final class NotifyFailureTask extends LockedStateTask {
   final ClientBase.ConnectRequest callback;

   NotifyFailureTask(ConnectionStep step, ConnectionState state, ClientBase.ConnectRequest callback) {
      super(state);
      this.callback = callback;
   }

   @Override
   public final void execute() {
      ConnectionResult result = new ConnectionResult(16, null);
      this.callback.onReportServiceBinding(result);
   }
}
