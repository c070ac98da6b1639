/*
 * Holds the GoogleApiClientImpl only through a WeakReference, so the task does not keep it alive.
 * When zaa runs and the client still exists, it calls stopResumingAndConnect.
 */
package app.ui;

import com.google.android.gms.common.api.internal.zabw;

import java.lang.ref.WeakReference;

final class WeakDisconnectTask extends zabw {
   private final WeakReference weakClient;

   WeakDisconnectTask(final GoogleApiClientImpl client) {
      this.weakClient = new WeakReference(client);
   }

   @Override
   public final void zaa() {
      final GoogleApiClientImpl client = (GoogleApiClientImpl)this.weakClient.get();
      if (client != null) {
         GoogleApiClientImpl.stopResumingAndConnect(client);
      }
   }
}
