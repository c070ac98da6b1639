/*
 * Forwards foreground changes to the ApiClientManager's handler as message 1 carrying the boolean,
 * so they are handled on that handler's thread.
 */
package app.ui;

final class ForegroundListener implements ForegroundTracker.Listener {
   final ApiClientManager manager;

   @Override
   public final void onForegroundChanged(final boolean foreground) {
      ApiClientManager.getHandler(this.manager).sendMessage(ApiClientManager.getHandler(this.manager).obtainMessage(1, Boolean.valueOf(foreground)));
   }

   ForegroundListener(final ApiClientManager manager) {
      this.manager = manager;
   }

}
