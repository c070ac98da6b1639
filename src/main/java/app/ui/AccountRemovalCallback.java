/*
 * Turns the account that the service passes back into the result of the AccountStringOperation
 * that owns this callback.
 */
package app.ui;

import android.accounts.Account;

import com.google.android.gms.common.api.Status;

final class AccountRemovalCallback extends AccountCallbackBase {
     private final AccountStringOperation operation;

     AccountRemovalCallback(AccountStringOperation accountStringOperation) {
          this.operation = accountStringOperation;
     }

     @Override
     public final void accountResult(Account account) {
          AccountStringOperation accountStringOperation = this.operation;
          // A null account becomes a failure carrying AccountManagerImpl.errorStatus and no
          // account; any non-null account is reported as success.
          Status status = account != null ? Status.RESULT_SUCCESS : AccountManagerImpl.errorStatus;
          accountStringOperation.setResult(new AccountStatusResult(status, account));
     }
}
