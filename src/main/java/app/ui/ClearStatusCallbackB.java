/*
 * Wraps a TaskCompletionSource in an SMS status callback; StartSmsCallback builds one for each
 * user-consent request it sends to the service.
 */
package app.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class ClearStatusCallbackB extends SmsStatusCallbackStub {
   private final TaskCompletionSource completionSource;

   ClearStatusCallbackB(SmsRetrieverClient client, TaskCompletionSource source) {
      super();
      this.completionSource = source;
   }

   /**
    * Forwards each reported Status, with the stored completion source, to TaskUtils.setResult.
    */
   @Override
   public final void onStatus(Status status) {
      TaskUtils.setResult(status, this.completionSource);
   }
}
