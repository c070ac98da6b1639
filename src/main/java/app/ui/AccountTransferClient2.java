/*
 * Exposes account-transfer operations as Tasks on top of ApiClient2. Each public method
 * null-checks its arguments, wraps them in a request object, and hands a call object to doRead or
 * doWrite. When the call runs, it receives the connected client, stores the task source, and
 * invokes one service method with a callback. The callback finishes the task: setResult when data
 * arrives, or fail, which turns a Status into an AccountTransferException. API pairs the factory
 * builder with a key that every instance shares.
 */
package app.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.accounttransfer.AccountTransferException;
import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.zzav;
import com.google.android.gms.internal.auth.zzax;
import com.google.android.gms.internal.auth.zzaz;
import com.google.android.gms.internal.auth.zzbb;
import com.google.android.gms.internal.auth.zzaq;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class AccountTransferClient2 extends ApiClient2<AccountTransferOptions> {
   /**
    * Static, so all instances share one key; it is bound into API together with CLIENT_BUILDER.
    */
   private static final Api.ClientKey<AccountTransferClient> CLIENT_KEY = new Api.ClientKey<>();
   private static final Api.AbstractClientBuilder<AccountTransferClient, AccountTransferOptions> CLIENT_BUILDER = new AccountTransferClientFactory();
   private static final Api<AccountTransferOptions> API;

   static {
      API = new Api<>("AccountTransfer.ACCOUNT_TRANSFER_API", CLIENT_BUILDER, CLIENT_KEY);
   }

   AccountTransferClient2(Activity activity) {
      // Both constructors build the same settings, with a StatusExceptionMapper as the mapper.
      // Only the Activity or Context argument differs.
      super(activity, API, null, (new ApiClient2.Settings.Builder()).setMapper(new StatusExceptionMapper()).build());
   }

   AccountTransferClient2(Context context) {
      super(context, API, null, (new ApiClient2.Settings.Builder()).setMapper(new StatusExceptionMapper()).build());
   }

   /**
    * A TaskCompletionSource completes only once, so after this sets the exception, a later
    * setResult on the same source would throw IllegalStateException.
    */
   private static void fail(TaskCompletionSource taskSource, Status status) {
      taskSource.setException(new AccountTransferException(status));
   }

   /**
    * A null accountType throws at the check, before any request is built or sent. The Task yields
    * whatever DeviceMetaDataCallback passes to setResult.
    */
   public Task<DeviceMetaData> getDeviceMetaData(String accountType) {
      Preconditions.checkNotNull(accountType);
      zzaq request = new zzaq(accountType);
      return this.doRead(new DeviceMetaDataCall(this, request));
   }

   /**
    * Read call whose Task yields the bytes that ByteArrayCallback.onData receives.
    */
   public Task<byte[]> readPayload(String accountType) {
      Preconditions.checkNotNull(accountType);
      zzax request = new zzax(accountType);
      return this.doRead(new ByteArrayRequestCall(this, request));
   }

   /**
    * Write calls return Task<Void>. VoidCallback completes them with null on onComplete and fails
    * them on onFinished. The status argument goes into the request unchanged.
    */
   public Task<Void> removeAccount(String accountType, int status) {
      Preconditions.checkNotNull(accountType);
      zzav request = new zzav(accountType, status);
      return this.doWrite(new RemoveAccountCall(this, request));
   }

   public Task<Void> sendPendingIntent(String accountType, PendingIntent pendingIntent) {
      Preconditions.checkNotNull(accountType);
      Preconditions.checkNotNull(pendingIntent);
      zzbb request = new zzbb(accountType, pendingIntent);
      return this.doWrite(new PendingIntentCall(this, request));
   }

   public Task<Void> writeData(String accountType, byte[] data) {
      Preconditions.checkNotNull(accountType);
      Preconditions.checkNotNull(data);
      zzaz request = new zzaz(accountType, data);
      return this.doWrite(new WriteDataCall(this, request));
   }

   /**
    * Base for one service call. execute(client, source) stores the task source before
    * execute(service) runs, so callbacks have a task to complete. Calling setResult or fail before
    * then finds no source.
    */
   abstract static class AccountTransferCall<T> extends TaskApiCall {
      private TaskCompletionSource<T> taskSource;

      protected final void fail(Status status) {
         AccountTransferClient2.fail(this.taskSource, status);
      }

      protected abstract void execute(AccountTransferService service) throws RemoteException;

      protected final void setResult(T result) {
         this.taskSource.setResult(result);
      }

      @Override
      public void execute(Api.AnyClient client, TaskCompletionSource taskSource) throws RemoteException {
         // Assumes the client was built by this API's factory; any other client type throws
         // ClassCastException here.
         AccountTransferClient transferClient = (AccountTransferClient)client;
         this.taskSource = taskSource;
         this.execute((AccountTransferService)transferClient.getService());
      }
   }

   /**
    * Base for the typed callbacks. It holds the call only to route onFinished to fail, and each
    * subclass adds the data method that calls setResult.
    */
   static class AccountTransferCallback<T> extends AccountTransferCallbacksAdapter {
      private AccountTransferClient2.AccountTransferCall<T> call;

      public AccountTransferCallback(AccountTransferClient2.AccountTransferCall<T> call) {
         this.call = call;
      }

      @Override
      public final void onFinished(Status status) {
         // Every Status delivered here becomes an AccountTransferException on the task, whatever
         // its code.
         this.call.fail(status);
      }
   }

   /**
    * Base for calls that return no value. Each subclass passes the callback field to its service
    * method in execute(service).
    */
   abstract static class VoidAccountTransferCall extends AccountTransferClient2.AccountTransferCall<Void> {
      /**
       * Field initializers run before the subclass constructor body, so the callback exists before
       * any execute.
       */
      AccountTransferCallbacksStub callback = new VoidCallback(this);
   }
}
