/*
 * Queued call behind removeAccount. When it runs, it passes the stored account to the work-account
 * service's zze with a BooleanStatusCallback bound to this operation, which later sets the result.
 */
package app.ui;

import android.accounts.Account;
import android.os.RemoteException;

import com.google.android.gms.auth.account.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

final class RemoveAccountOperation extends ApiMethods.ApiMethodImpl<Result, WorkAccountClient> {
     private final Account account;

     RemoveAccountOperation(AccountManagerImpl accountManager, Api api, ApiClient apiClient, Account account) {
          super(api, apiClient);
          this.account = account;
     }

     /**
      * A failed run is reported as a StatusResult holding the given status.
      */
     @Override
     public final Result createFailedResult(Status status) {
          return new StatusResult(status);
     }

     @Override
     public final void doExecute(WorkAccountClient anyClient) throws RemoteException {
          ((zze) ((WorkAccountClient) anyClient).getService())
                  .zze(new BooleanStatusCallback(this), this.account);
     }
}
