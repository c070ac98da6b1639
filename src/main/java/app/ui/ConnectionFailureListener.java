/*
 * Receives the service-binding report for one Api and feeds it into a ConnectingClient's step
 * counting. The client is held only weakly, so a report that arrives after the client is collected
 * is dropped. With the client's lock held, and only while the client is at initial step 0, a
 * failed result is recorded against this Api and the sign-in flag. Once onStepCompleted returns
 * true, the connection steps begin.
 */
package app.ui;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.lang.ref.WeakReference;

final class ConnectionFailureListener implements BaseGmsClient.ConnectionProgressReportCallbacks {
   private final WeakReference connectingClientRef;
   private final Api api;
   private final boolean isSignIn;

   public ConnectionFailureListener(ConnectingClient connectingClient, Api api, boolean isSignIn) {
      this.connectingClientRef = new WeakReference<>(connectingClient);
      this.api = api;
      this.isSignIn = isSignIn;
   }

   @Override
   public final void onReportServiceBinding(ConnectionResult connectionResult) {
      ConnectingClient client = (ConnectingClient)this.connectingClientRef.get();
      if (client != null) {
         // Must run on the thread of the client's looper; checkState throws otherwise, before the
         // lock is taken.
         Preconditions.checkState(Looper.myLooper() == ConnectingClient.getStateManager(client).client.getLooper(), "onReportServiceBinding must be called on the GoogleApiClient handler thread");
         ConnectingClient.getLock(client).lock();

         try {
            // A report that arrives once the client is past step 0 changes nothing, though the
            // lock is still taken and released.
            if (ConnectingClient.checkInitialStep(client, 0)) {
               if (!connectionResult.isSuccess()) {
                  client.recordResult(connectionResult, this.api, this.isSignIn);
               }

               if (client.onStepCompleted()) {
                  client.beginConnectionSteps();
               }
            }
         } finally {
            // Unlocks in finally so an exception from recordResult or beginConnectionSteps does not leave
            // the lock held.
            ConnectingClient.getLock(client).unlock();
         }

      }
   }

   static boolean isSignIn(ConnectionFailureListener listener) {
      return listener.isSignIn;
   }
}
