package app.ui;

/**
 * Starts the sign-in client's connection with the client's own sign-in callbacks.
 */
final class ConnectRunnable implements Runnable {
   final ConnectingClient client;

   @Override
   public final void run() {
      ConnectingClient client = this.client;
      ConnectingClient.getSignInClient(client).startConnection(ConnectingClient.getSignInCallbacks(client));
   }

   ConnectRunnable(ConnectingClient client) {
      this.client = client;
   }
}
