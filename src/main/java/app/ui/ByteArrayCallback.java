/*
 * Completes a ByteArrayRequestCall's task with the bytes passed to onData. Failures go through the
 * base class's onFinished to the same call.
 */
package app.ui;

final class ByteArrayCallback extends AccountTransferClient2.AccountTransferCallback<byte[]> {
   private final ByteArrayRequestCall call;

   /**
    * Both arguments are the same call: one typed for setResult, the other given to the base class
    * for fail.
    */
   ByteArrayCallback(ByteArrayRequestCall call, AccountTransferClient2.AccountTransferCall transferCall) {
      super(transferCall);
      this.call = call;
   }

   @Override
   public final void onData(byte[] data) {
      this.call.setResult(data);
   }
}
