package app.ui;

import java.lang.ref.WeakReference;

/**
 * Holds the client weakly, so a queued task never keeps a discarded client alive.
 */
final class WeakDisconnectTask extends SignInTask {
   private final WeakReference weakClient;

   WeakDisconnectTask(final GoogleApiClientImpl client) {
      this.weakClient = new WeakReference(client);
   }

   @Override
   public final void execute() {
      final GoogleApiClientImpl client = (GoogleApiClientImpl)this.weakClient.get();
      // Once the client has been collected, the task does nothing.
      if (client != null) {
         client.handleDisconnect();
      }
   }
}
