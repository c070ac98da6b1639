/*
 * Starts SMS retrieval tasks. Each start method builds a TaskApiCall from a RemoteCall that does
 * the service work and the SMS feature it requires, then submits it through doWrite and returns
 * the resulting Task.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.tasks.Task;

public final class SmsRetrieverClient extends SmsRetrieverClientImpl {

   public SmsRetrieverClient(Context context) {
      super(context);
   }

   public SmsRetrieverClient(Activity activity) {
      super(activity);
   }

   @Override
   public final Task<Void> startSmsRetriever() {
      return doWrite(
              TaskApiCall.<SmsCodeClientImpl, Void>builder()
                      .setExecution(new StatusResultListener(this))
                      .setFeatures(SmsFeatures.SMS_RETRIEVE)
                      .build()
      );
   }

   /**
    * The target phone number goes into StartSmsCallback, which passes it to the service's
    * listenForSmsStatus; the call requires the USER_CONSENT feature.
    */
   @Override
   public final Task<Void> startSmsUserConsent(String targetPhoneNumber) {
      return doWrite(
              TaskApiCall.<SmsCodeClientImpl, Void>builder()
                      .setExecution(new StartSmsCallback(this, targetPhoneNumber))
                      .setFeatures(SmsFeatures.USER_CONSENT)
                      .build()
      );
   }
}
