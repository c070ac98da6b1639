package app.ui;

/**
 * Once connected, clears any Play services availability error notification shown before.
 */
final class ConnectRunnable implements Runnable {
   final ConnectingClient client;

   @Override
   public final void run() {
      ConnectingClient client = this.client;
      ConnectingClient.getServiceAvailability(client).cancelAvailabilityErrorNotifications(ConnectingClient.getContext(client));
   }

   ConnectRunnable(ConnectingClient client) {
      this.client = client;
   }
}
