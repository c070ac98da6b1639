package app.ui;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

final class AccountStringOperation extends ApiMethods.ApiMethodImpl<AccountManager.AccountResult, WorkAccountClient> {
     private final String accountName;

     AccountStringOperation(AccountManagerImpl accountManager, Api api,
                            ApiClient apiClient, String accountName) {
          super(api, apiClient);
          this.accountName = accountName;
     }

     @Override
     public final void execute(Api.AnyClient anyClient) throws RemoteException {
          ((AccountService) ((WorkAccountClient) anyClient).getService())
                  .getAccount(new AccountRemovalCallback(this), this.accountName);
     }

     /**
      * Failure results carry the status and a null account.
      */
     @Override
     public final Result createFailedResult(Status status) {
          return new AccountStatusResult(status, null);
     }
}
