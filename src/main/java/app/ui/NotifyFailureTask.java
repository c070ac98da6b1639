/*
 * LockedStateTask that, when run, reports a ConnectionResult with code 16 and a null second
 * argument to the stored binding callback. The step argument is not kept.
 */
package app.ui;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

final class NotifyFailureTask extends LockedStateTask {
   final BaseGmsClient.ConnectionProgressReportCallbacks callback;

   NotifyFailureTask(ConnectionStep step, ConnectionState state, BaseGmsClient.ConnectionProgressReportCallbacks callback) {
      super(state);
      this.callback = callback;
   }

   @Override
   public final void execute() {
      ConnectionResult result = new ConnectionResult(16, null);
      this.callback.onReportServiceBinding(result);
   }
}
