package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes the client's connection input to each API client in the list.
 */
final class ApplyResultsTask extends ConnectionTask {
   final ConnectingClient client;
   private final ArrayList apiClients;

   @Override
   public final void execute() {
      ConnectingClient client = this.client;
      // Stored on the state manager first, because the loop below reads it back from there.
      ConnectingClient.getStateManager(client).client.connectionInput = ConnectingClient.getConnectionInput(client);
      List apiClients = this.apiClients;
      // The size is read once, so the list must not change while this runs.
      int size = apiClients.size();

      for (int i = 0; i < size; ++i) {
         gzu.u399 apiClient = (gzu.u399)apiClients.get(i);
         ConnectingClient current = this.client;
         apiClient.MediaBrowserCompatCustomActionResultReceiver(ConnectingClient.getServiceAccessor(current), ConnectingClient.getStateManager(current).client.connectionInput);
      }

   }

   public ApplyResultsTask(ConnectingClient client, ArrayList apiClients) {
      super(client, null);
      this.client = client;
      this.apiClients = apiClients;
   }
}
