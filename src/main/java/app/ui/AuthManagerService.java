/*
 * Client-facing contract of the auth manager Binder service: five remote calls that take strings,
 * an Account, a Bundle or a request, and return a Bundle or an AccountChangeEventsResponse. Any of
 * them can fail with RemoteException.
 */
package app.ui;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;

public interface AuthManagerService extends IInterface {
     Bundle getTokenInfo(String str) throws RemoteException;
     Bundle getAccountOptions(String str, Bundle bundle) throws RemoteException;
     AccountChangeEventsResponse getAccountChangeEvents(AccountChangeEventsRequest accountChangeEventsRequest) throws RemoteException;
     Bundle getAuthTokenBundle(Account account, String str, Bundle bundle) throws RemoteException;
     Bundle getAccountData(Account account) throws RemoteException;
}
