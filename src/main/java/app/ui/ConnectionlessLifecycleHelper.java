/*
 * Lifecycle helper attached to an activity's fragment host under the tag
 * "ConnectionlessLifecycleHelper" that collects API keys and hands itself to an ApiClientManager.
 * insert reuses the helper already registered on the host or creates one, adds the key, and
 * notifies the manager. The hooks IconCompatParcelizer and
 * MediaBrowserCompatCustomActionResultReceiver notify again when any keys are held. Failures and
 * pause requests are forwarded to the manager, and write cancels the manager's connections for
 * this helper.
 */
package app.ui;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionlessLifecycleHelper extends gCn {
   private final ArraySetCompat apiKeys = new ArraySetCompat<>();
   private final ApiClientManager manager;

   ConnectionlessLifecycleHelper(LifecycleFragmentHost fragment, ApiClientManager manager, AvailabilityChecker availability) {
      super(fragment, availability);
      this.manager = manager;
      // Registering on the host under the tag is how insert finds this same helper on a later
      // call, so keys from several inserts collect in one set.
      this.IconCompatParcelizer.addCallback("ConnectionlessLifecycleHelper", this);
   }

   /**
    * An empty key set means the manager is never called from the lifecycle hooks.
    */
   private final void notifyIfNotEmpty() {
      if (!this.apiKeys.isEmpty()) {
         this.manager.notifyKeysAvailable(this);
      }

   }

   public static void insert(Activity activity, ApiClientManager manager, ApiKey2 apiKey) {
      LifecycleFragmentHost fragment = read(activity);
      ConnectionlessLifecycleHelper helper = fragment.getCallback("ConnectionlessLifecycleHelper", ConnectionlessLifecycleHelper.class);
      if (helper == null)
         helper = new ConnectionlessLifecycleHelper(fragment, manager, AvailabilityChecker.getInstance());

      gDT.write(apiKey, "ApiKey cannot be null");
      helper.apiKeys.add(apiKey);
      manager.notifyKeysAvailable(helper);
   }

   @Override
   public final void IconCompatParcelizer() {
      super.IconCompatParcelizer();
      notifyIfNotEmpty();
   }

   @Override
   public final void MediaBrowserCompatCustomActionResultReceiver() {
      super.MediaBrowserCompatCustomActionResultReceiver();
      notifyIfNotEmpty();
   }

   @Override
   protected final void MediaBrowserCompatSearchResultReceiver() {
      this.manager.pauseConnection();
   }

   @Override
   protected final void read(ConnectionResult result, int errorCode) {
      this.manager.onConnectionFailed(result, errorCode);
   }

   @Override
   public final void write() {
      super.write();
      this.manager.cancelConnections(this);
   }

   final ArraySetCompat getApiKeys() {
      return this.apiKeys;
   }
}
