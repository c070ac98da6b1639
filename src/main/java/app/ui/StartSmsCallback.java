/*
 * A RemoteCall that asks the SMS service to listen for status on one phone number. The outcome is
 * routed through a ClearStatusCallbackB built around the caller's completion source.
 */
package app.ui;

import android.os.RemoteException;
import com.google.android.gms.tasks.TaskCompletionSource;

final class StartSmsCallback implements RemoteCall {
   private final SmsRetrieverClient client;
   private final String phoneNumber;

   StartSmsCallback(SmsRetrieverClient client, String phoneNumber) {
      this.client = client;
      this.phoneNumber = phoneNumber;
   }

   @Override
   public final void accept(Object container, Object completionSource) throws RemoteException {
      SmsRetrieverClient smsClient = this.client;
      String number = this.phoneNumber;
      // These casts assume the caller passes a SmsCodeClientImpl and a TaskCompletionSource. Any other
      // type throws ClassCastException.
      SmsCodeClientImpl serviceClient = (SmsCodeClientImpl)container;
      TaskCompletionSource completer = (TaskCompletionSource)completionSource;
      // A new ClearStatusCallbackB is made on each accept, so each call's completion source gets
      // its own callback.
      serviceClient.getService().listenForSmsStatus(number, new ClearStatusCallbackB(smsClient, completer));
   }
}
