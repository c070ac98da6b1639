package app.ui;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

final class SetAccountFlagOperation extends ApiMethods.ApiMethodImpl<Result, WorkAccountClient> {
     private final boolean flag;

     SetAccountFlagOperation(AccountManagerImpl accountManager, Api api, ApiClient apiClient, boolean flag) {
          super(api, apiClient);
          this.flag = flag;
     }

     @Override
     public final Result createFailedResult(Status status) {
          return new BooleanStatusResult(status);
     }

     @Override
     public final void execute(Api.AnyClient anyClient) throws RemoteException {
          WorkAccountClient workAccountClient = (WorkAccountClient)anyClient;
          ((AccountService) workAccountClient.getService()).setAccountFlag(this.flag);
          // Success is set once setAccountFlag returns. A RemoteException skips it and propagates
          // out of execute.
          setResult(new BooleanStatusResult(Status.RESULT_SUCCESS));
     }
}
