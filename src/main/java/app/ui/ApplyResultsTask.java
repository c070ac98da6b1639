/*
 * Copies the connecting client's required scopes into the shared client state. Then asks each Api
 * client in the list for its remote service, using the account accessor and those scopes.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

final class ApplyResultsTask extends ConnectionTask {
   final ConnectingClient client;
   private final ArrayList apiClients;

   @Override
   public final void doWork() {
      ConnectingClient client = this.client;
      // Set before the loop because each getRemoteService call reads the scopes back from this
      // field.
      ConnectingClient.getStateManager(client).client.connectionScopes = ConnectingClient.getRequiredScopes(client);
      List apiClients = this.apiClients;
      int size = apiClients.size();

      for (int i = 0; i < size; ++i) {
         Api.ApiClient apiClient = (Api.ApiClient)apiClients.get(i);
         ConnectingClient current = this.client;
         apiClient.getRemoteService(ConnectingClient.getAccountAccessor(current), ConnectingClient.getStateManager(current).client.connectionScopes);
      }

   }

   public ApplyResultsTask(ConnectingClient client, ArrayList apiClients) {
      super(client, null);
      this.client = client;
      this.apiClients = apiClients;
   }
}
