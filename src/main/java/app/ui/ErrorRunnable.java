/*
 * Runnable that passes its stored record and error code to ApiClientRecord.handleError when run,
 * so that call can be posted to another thread.
 */
package app.ui;

final class ErrorRunnable implements Runnable {
   final ApiClientRecord record;
   final int errorCode;

   @Override
   public final void run() {
      ApiClientRecord.handleError(this.record, this.errorCode);
   }

   ErrorRunnable(final ApiClientRecord record, final int errorCode) {
      this.record = record;
      this.errorCode = errorCode;
   }

}
