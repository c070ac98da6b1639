package app.ui;

import android.accounts.Account;

import com.google.android.gms.auth.account.WorkAccountApi;
import com.google.android.gms.common.api.Result;

/**
 * The work account API on the app's ApiClient: the account flag, an account by name, and removal.
 */
public interface AccountManager {
    void setAccountFlag(ApiClient apiClient, boolean flag);

    PendingResult<Result> setAccountFlagAsync(ApiClient apiClient, boolean flag);

    PendingResult<WorkAccountApi.AddAccountResult> getAccountByName(ApiClient apiClient, String accountName);

    PendingResult<Result> removeAccount(ApiClient apiClient, Account account);
}
