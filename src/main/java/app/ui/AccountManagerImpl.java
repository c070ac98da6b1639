/*
 * Entry points for the work-account calls: each method builds one operation object holding its
 * argument and passes it to the client's enqueue, so the service call and the result delivery
 * happen later inside that operation. errorStatus is shared with AccountRemovalCallback, which
 * reports it when no account comes back.
 */
package app.ui;

import android.accounts.Account;

import com.google.android.gms.auth.account.WorkAccountApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

public final class AccountManagerImpl implements AccountManager {
   static final Status errorStatus = new Status(13);

   @Override
   public final void setAccountFlag(ApiClient apiClient, boolean flag) {
      // The pending result is thrown away, so a caller of this method cannot see whether the call
      // failed.
      setAccountFlagAsync(apiClient, flag);
   }

   @Override
   public final PendingResult<Result> setAccountFlagAsync(ApiClient apiClient, boolean flag) {
      return apiClient.enqueue(new SetAccountFlagOperation(this,
              AccountApi.API, apiClient, flag));
   }

   @Override
   public final PendingResult<WorkAccountApi.AddAccountResult> getAccountByName(ApiClient apiClient, String accountName) {
      return apiClient.enqueue(new AccountStringOperation(this,
              AccountApi.API, apiClient, accountName));
   }

   @Override
   public final PendingResult<Result> removeAccount(ApiClient apiClient, Account account) {
      return apiClient.enqueue(new RemoveAccountOperation(this,
              AccountApi.API, apiClient, account));
   }
}
