/*
 * Disconnects the record's client, giving a message made of the client's class name followed by "
 * disconnecting because it was signed out."
 */
package app.ui;

final class SignOutRunnable implements Runnable {
   final SignOutCallback callback;

   @Override
   public final void run() {
      ApiClientRecord.getClient(this.callback.record).disconnect(String.valueOf(ApiClientRecord.getClient(this.callback.record).getClass().getName()).concat(" disconnecting because it was signed out."));
   }

   SignOutRunnable(final SignOutCallback callback) {
      this.callback = callback;
   }

}
