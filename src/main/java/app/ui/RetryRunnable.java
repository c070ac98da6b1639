/*
 * Runnable that calls retry on its ApiClientRecord, so a retry can be posted.
 */
package app.ui;

final class RetryRunnable implements Runnable {
   final ApiClientRecord record;

   @Override
   public final void run() {
      this.record.retry();
   }

   RetryRunnable(final ApiClientRecord record) {
      this.record = record;
   }

}
