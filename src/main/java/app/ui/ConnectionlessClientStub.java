/*
 * ApiClient whose overridden methods all throw UnsupportedOperationException with one fixed
 * message. Code that tries to connect, query state, register callbacks, clear the default account
 * or dump state through it fails at once instead of silently doing nothing.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

public class ConnectionlessClientStub extends ApiClient {
   /**
    * Holds the same text for every instance; each method passes it to the exception it throws.
    */
   private final String message;

   // The argument is not used; the message is always the fixed text below.
   public ConnectionlessClientStub(String text) {
      this.message = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
   }

   @Override
   public final ConnectionResult validate() {
      throw new UnsupportedOperationException(this.message);
   }

   @Override
   public final ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
      throw new UnsupportedOperationException(this.message);
   }

   /**
    * connect, disconnect and reconnect all throw, so the stub has no connection lifecycle at all.
    */
   @Override
   public final void connect() {
      throw new UnsupportedOperationException(this.message);
   }

   @Override
   public final void disconnect() {
      throw new UnsupportedOperationException(this.message);
   }

   @Override
   public final void reconnect() {
      throw new UnsupportedOperationException(this.message);
   }

   /**
    * No PendingResult is ever produced; the call throws before one could exist.
    */
   @Override
   public final PendingResult<Status> clearDefaultAccount() {
      throw new UnsupportedOperationException(this.message);
   }

   @Override
   public final ConnectionResult getConnectionResult(Api<?> api) {
      throw new UnsupportedOperationException(this.message);
   }

   /**
    * Even this state query throws rather than returning false, so callers cannot probe the stub
    * for its connection status.
    */
   @Override
   public final boolean isConnected() {
      throw new UnsupportedOperationException(this.message);
   }

   @Override
   public final boolean isConnecting() {
      throw new UnsupportedOperationException(this.message);
   }

   /**
    * Listener lookups and registrations throw alike, so no listener or callback is ever stored.
    */
   @Override
   public final boolean hasConnectionFailedListener(ApiClient.ConnectionFailedListener listener) {
      throw new UnsupportedOperationException(this.message);
   }

   @Override
   public final boolean isConnectionCallbacksRegistered(ApiClient.ConnectionCallbacks callbacks) {
      throw new UnsupportedOperationException(this.message);
   }

   @Override
   public final void registerConnectionCallbacks(ApiClient.ConnectionCallbacks callbacks) {
      throw new UnsupportedOperationException(this.message);
   }

   @Override
   public final void registerConnectionFailedListener(ApiClient.ConnectionFailedListener listener) {
      throw new UnsupportedOperationException(this.message);
   }

   @Override
   public final void unregisterConnectionCallbacks(ApiClient.ConnectionCallbacks callbacks) {
      throw new UnsupportedOperationException(this.message);
   }

   @Override
   public final void unregisterConnectionFailedListener(ApiClient.ConnectionFailedListener listener) {
      throw new UnsupportedOperationException(this.message);
   }

   @Override
   public final void stopAutoManage(FragmentActivity activity) {
      throw new UnsupportedOperationException(this.message);
   }

   /**
    * Throws on the dump path as well, so the prefix, descriptor, writer and args are never used.
    */
   @Override
   public final void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args) {
      throw new UnsupportedOperationException(this.message);
   }

   /**
    * Throws instead of answering whether an Api is registered.
    */
   @Override
   public final boolean isApiRegistered(Api<?> api) {
      throw new UnsupportedOperationException(this.message);
   }
}
