/*
 * Queued operation behind getAccountByName. When it runs, it sends the stored account name to the
 * work-account service's zzd with an AccountRemovalCallback bound to this operation, and that
 * callback later sets the result.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.auth.account.WorkAccountApi;
import com.google.android.gms.auth.account.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

final class AccountStringOperation extends ApiMethods.ApiMethodImpl<WorkAccountApi.AddAccountResult, WorkAccountClient> {
     private final String accountName;

     AccountStringOperation(AccountManagerImpl accountManager, Api api,
                            ApiClient apiClient, String accountName) {
          super(api, apiClient);
          this.accountName = accountName;
     }

     @Override
     public final void doExecute(WorkAccountClient anyClient) throws RemoteException {
          ((zze) ((WorkAccountClient) anyClient).getService())
                  .zzd(new AccountRemovalCallback(this), this.accountName);
     }

     /**
      * Used when the call cannot complete; the result then holds the given status and no account.
      */
     @Override
     public final WorkAccountApi.AddAccountResult createFailedResult(Status status) {
          return new AccountStatusResult(status, null);
     }
}
