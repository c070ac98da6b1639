/*
 * Fetches the data bundle for one account over the auth service binder, turning a null reply into
 * an IOException via checkNotNullResult; GoogleAuthUtil.getAccountInfo runs it after validating
 * the account.
 */
package app.ui;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;

import java.io.IOException;

final class GetAccountInfoCall implements RemoteCall2 {
    private final Account account;

    GetAccountInfoCall(Account account) {
        this.account = account;
    }

    @Override
    public final Object execute(IBinder binder) throws RemoteException, IOException, GoogleAuthException {
        return (Bundle) GoogleAuthUtil.checkNotNullResult(AuthManagerServiceStub.asInterface(binder).getAccountData(this.account));
    }
}
