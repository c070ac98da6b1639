/*
 * Queued call behind setAccountFlag and setAccountFlagAsync. It passes the stored flag to the
 * work-account service's zzf and then sets its own result, with no callback involved.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.auth.account.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

final class SetAccountFlagOperation extends ApiMethods.ApiMethodImpl<Result, WorkAccountClient> {
     /**
      * Captured at construction, so the service sees the value that was passed to
      * setAccountFlagAsync.
      */
     private final boolean flag;

     SetAccountFlagOperation(AccountManagerImpl accountManager, Api api, ApiClient apiClient, boolean flag) {
          super(api, apiClient);
          this.flag = flag;
     }

     /**
      * A failed run is reported as a StatusResult holding this status.
      */
     @Override
     public final Result createFailedResult(Status status) {
          return new StatusResult(status);
     }

     @Override
     public final void doExecute(WorkAccountClient anyClient) throws RemoteException {
          WorkAccountClient workAccountClient = anyClient;
          ((zze) workAccountClient.getService()).zzf(this.flag);
          // Success is set once setAccountFlag returns. A RemoteException skips it and propagates
          // out of doExecute.
          setResult(new StatusResult(Status.RESULT_SUCCESS));
     }
}
