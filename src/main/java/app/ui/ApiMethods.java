/*
 * Defines a base for one API call that runs against a client of type A and settles a pending
 * result. execute runs the subclass's doExecute, and a remote failure becomes a failed result with
 * status code 8 through setFailedResult. setFailedResult builds that result with
 * createFailedResult, stores it via setResult and then calls the onResult hook. ResultDelivery is
 * the two-method contract for handing over either a result or a failure status.
 */
package app.ui;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.api.Result;

public class ApiMethods {
    public static abstract class ApiMethodImpl<R extends Result, A extends Api.AnyClient> extends PendingResultBase<R>
            implements ResultDelivery {


        private final Api<?> api;
        private final Api.ClientKey<A> clientKey;

        protected abstract void doExecute(A client) throws RemoteException;

        /**
         * A DeadObjectException still fails the result, but it is then rethrown so the caller
         * learns the remote side is gone. Any other RemoteException is absorbed once the failed
         * result is set.
         */
        public final void execute(A a) throws DeadObjectException {
            try {
                doExecute(a);
            } catch (DeadObjectException deadObjectException) {
                onRemoteException(deadObjectException);
                throw deadObjectException;
            } catch (RemoteException remoteException) {
                onRemoteException(remoteException);
            }
        }

        /**
         * Hook that setFailedResult calls after it stores a failure; it is empty unless a subclass
         * overrides it.
         */
        protected void onResult(R result) {
        }

        public final Api.ClientKey<A> getClientKey() {
            return clientKey;
        }

        public final Api<?> getApi() {
            return api;
        }

        /**
         * This key-only form leaves api null, so getApi returns null for calls built this way.
         */
        @Deprecated
        protected ApiMethodImpl(Api.ClientKey<A> key, ApiClient client) {
            super(Preconditions.checkNotNull(client, "GoogleApiClient must not be null"));
            clientKey = Preconditions.checkNotNull(key);
            api = null;
        }

        public ApiMethodImpl(Api<?> api, ApiClient client) {
            super(Preconditions.checkNotNull(client, "GoogleApiClient must not be null"));
            Preconditions.checkNotNull(api, "Api must not be null");
            // Unchecked cast: the key type the Api reports is not verified against A at run time.
            clientKey = (Api.ClientKey<A>) api.getClientKey();
            this.api = api;
        }

        /**
         * Takes a handler directly and no client, so a fresh ClientKey is created and api stays
         * null.
         */
        protected ApiMethodImpl(CallbackHandler < R > handler) {
            super(handler);
            clientKey = new Api.ClientKey<A>();
            api = null;
        }

        @Override
        public final void setFailedResult(Status status) {
            // A success status is rejected here because this path only records failures.
            Preconditions.checkArgument(!status.isSuccess(), "Failed result must not be success");
            R failedResult = createFailedResult(status);
            setResult(failedResult);
            onResult(failedResult);
        }

        private void onRemoteException(RemoteException remoteException) {
            setFailedResult(new Status(8, remoteException.getLocalizedMessage(), null));
        }

        /**
         * Takes Object to satisfy the raw ResultDelivery interface and casts to R. The base
         * setResult throws if a result was already stored, unless the result was canceled or
         * failed by status, in which case the late result is released.
         */
        @Override
        public void setResult(Object r) {
            super.setResult((R) r);
        }
    }

    public static interface ResultDelivery<R> {
        void setResult(R result);

        void setFailedResult(Status status);
    }



}
